package unnamed

/*
 * The photo viewer's view model (ShowOriginalViewModel, declared in EraseMaskState.kt) under the
 * name the erase screen, its gestures and drawing and its coroutine bodies give it, with its
 * members under the names those callers use. EventCollector kind 12 (EmitRouter) and BackgroundTask
 * kind 9 (ViewModelTask kind 9) take the same object under both names.
 */

/** The photo viewer's view model, as the erase screen and its helpers name it. */
typealias EraseMaskState = ShowOriginalViewModel

/** The zoom of the viewer (its [ShowOriginalViewModel.scale]), as the coordinate helpers read it. */
val ShowOriginalViewModel.displayTransform: SliderState
    get() = scale

/** A double tap (or its key) at [packed]: switches between fit-to-screen and 1:1 around that point. */
fun ShowOriginalViewModel.resetZoom(packed: Long) = toggleZoom(packed)

/** A pinch or zoom key: zooms by [zoomChange] around [centroid] and pans by [pan]. */
fun ShowOriginalViewModel.applyTransform(centroid: Long, pan: Long, zoomChange: Float) =
    onTransformGesture(centroid, pan, zoomChange)
