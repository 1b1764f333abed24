package unnamed

/*
 * The crop view model's members under the names the ratio and horizon actions (ActionDispatcher2 kinds 11 and 27)
 * read them by.
 */

/** The crop picture's size on screen. */
fun CropViewModel.canvasSize(): ImageSize? = getCropSize()

/** The straightening angle in degrees. */
fun CropViewModel.rotationAngle(): Double = currentAngle()

/** The photo's own size. */
val CropViewModel.sourceSize: ImageSize
    get() = imageSize

/** Whether the crop keeps its ratio. */
var CropViewModel.ratioLocked: Boolean
    get() = keepAspect
    set(value) {
        keepAspect = value
    }

/** The crop rectangle on screen. */
val CropViewModel.cropRect: androidx.compose.runtime.MutableState<CropRect?>
    get() = overlayRect

val CropViewModel.analytics: AnalyticsReporter
    get() = eventLogger

/** Whether the horizon is being aligned by hand. */
val CropViewModel.alignmentActive: androidx.compose.runtime.MutableState<Boolean>
    get() = manualMode

/** The rect a straightening started from; refits start from it until it is cleared. */
var CropViewModel.pendingAlignment: CropRect?
    get() = initialRect
    set(value) {
        initialRect = value
    }

/** Ends an edit gesture's start: the feedback every crop edit opens with. */
fun CropViewModel.cancelGesture() = prepareEdit()

/** Puts the overlay back in line with the straightened crop. */
fun CropViewModel.applyAlignment() = syncOverlay()

/** Records the crop edit (once per view model). */
fun CropViewModel.persistState() = logCropOnce()

/** The pattern a ratio's analytics label is written with. */
class RatioLabelFormat(@JvmField val pattern: String)

/** A ratio's name, written into an analytics label. */
class RatioLabel(@JvmField val id: String) {
    fun format(pattern: String): String = String.format(pattern, id)
}
