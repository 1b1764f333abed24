package unnamed

import kotlinx.coroutines.flow.first

/**
 * Writes the engine's renders to the cache through the photo file saver, in the format and
 * quality an export asks for, else in the saver's own settings.
 */
class RenderedImageWriter(
    @JvmField val saver: PhotoFileSaver,
    @JvmField val folders: FolderAccess,
) : MetadataWriter {
    override suspend fun showNotification(image: Any, options: CompressOptions?): String {
        val settings = options ?: folders.savedParams.first()?.let { ExportSettings(it.format, it.quality.toInt()) }
            ?: throw IllegalStateException("No format to write the image in")
        val savable = BitmapSavableImage((image as EngineRender)::render, settings.format, settings.quality, saver)
        return saver.saveImage(savable, CacheStorageStrategy())
    }
}
