package unnamed

/** Export of the edited photo through the photo file saver (binding 71). */
class PhotoExporter(@JvmField val saver: PhotoFileSaver)
