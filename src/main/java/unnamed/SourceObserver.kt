package unnamed

/** The observer of the image source (binding 46), over the repository's callback. */
class SourceObserver(@JvmField val callback: SourceCallback)

/** A callback on the thumbnail repository; [kind] says which of its calls (1 for the source observer). */
class SourceCallback(@JvmField val repository: ThumbnailRepository, @JvmField val kind: Int)
