package unnamed

/**
 * A view model that shows a backing image: the whole photo rendered at the size it is fitted to,
 * which ViewModelTask kind 9 renders again (the photo viewer, ShowOriginalViewModel).
 */
interface BackingImageOwner {
    /** Renders the backing image and shows it; [force] tells a render after the backing rectangle changed. */
    suspend fun renderBackingImage(force: Boolean)
}
