package unnamed

/**
 * The engine's events that the screens follow, as MappingCollector (kinds 7 and 21) maps them from
 * NativeLibContract.Event: the photo changed, its size changed, a render started, a render ended.
 */
sealed interface NativeLibraryListener {
    data object UpdatePhoto : NativeLibraryListener

    data object UpdatePhotoSize : NativeLibraryListener

    data object ProcessingPhoto : NativeLibraryListener

    data object ProcessingComplete : NativeLibraryListener
}
