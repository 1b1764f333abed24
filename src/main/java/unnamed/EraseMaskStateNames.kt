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

/*
 * The members as the viewer's coroutine bodies (CatalogSuspendLambda, launched for it as
 * ZoomTask's kinds are) name them.
 */

/** The full-size photo's size, as the photo-size task stores it. */
var ShowOriginalViewModel.analyticsDispatcher: ImageSize
    get() = imageSize
    set(value) {
        imageSize = value
    }

/** The size kept for a photo whose info gives none, stored by the same task. */
var ShowOriginalViewModel.messageDispatcher: ImageSize
    get() = fallbackImageSize
    set(value) {
        fallbackImageSize = value
    }

/** The job that loads the original photo, which hiding it waits for. */
val ShowOriginalViewModel.resourceProvider: kotlinx.coroutines.Job?
    get() = originalImageJob

/** The original photo while it is shown. */
val ShowOriginalViewModel.shapeEventFlow: androidx.compose.runtime.MutableState<android.graphics.Bitmap?>
    get() = originalImage

/** The viewport size (width in the high 32 bits, height in the low 32). */
val ShowOriginalViewModel.viewSize: androidx.compose.runtime.MutableState<PointerOffset>
    get() = frameSize

/** The backing image (the whole photo at the fitted size). */
val ShowOriginalViewModel.editedImage: androidx.compose.runtime.MutableState<android.graphics.Bitmap?>
    get() = imageFrame

/** The rendered visible area shown over the backing image. */
val ShowOriginalViewModel.displayedImage: androidx.compose.runtime.MutableState<Any?>
    get() = previewSize

/** The top inset left out of the usable viewport height. */
val ShowOriginalViewModel.verticalPadding: Int
    get() = padding

/** The zoom frame the rendered area is drawn with. */
var ShowOriginalViewModel.transformSaved: Frame
    get() = frame
    set(value) {
        frame = value
    }

/** The frame the offset delta is measured from. */
var ShowOriginalViewModel.currentLayerMask: Frame
    get() = baseFrame
    set(value) {
        baseFrame = value
    }

/** The zoom. */
val ShowOriginalViewModel.scaleState: SliderState
    get() = scale

/** The value the zoom holds. */
fun SliderState.currentScale(): Float = floatValue

/** The visible part of the photo and its rect in full-size pixels. */
fun ShowOriginalViewModel.calculateDisplayRectOffsets(): ImageViewArea = imageRectFromViewport()

/** The pan offset measured from the base frame, in frame units. */
fun ShowOriginalViewModel.saveTransformationDelta(): Long = computeOffsetDelta()

/** Renders the visible area again. */
fun ShowOriginalViewModel.modelLoadMasks() = refreshRender()
