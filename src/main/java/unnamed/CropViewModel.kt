/*
 * Drives a photo crop screen: it holds the crop (rect, rotation, ratio, flips, automatic
 * correction), the shown bitmap and the crop picture's laid-out size as observable state, and
 * turns gestures into new crop values. normalizeState converts stored parameters from source
 * pixels into crop-picture pixels, snapping rotation to a quarter turn and moving the leftover
 * angle onto the slider. Rect edits go through applyCropRect, which clamps, keeps a minimum size
 * and the ratio, and records which edges moved. syncOverlay then uses those edges and the slider
 * angle to shift the crop, and saves the result as overlayRect, which the next applyCropRect
 * reads. The companion holds the geometry and bitmap helpers these steps share.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.math.sin

/**
 * Sound setup goes to the base model with both effect groups listed for preloading; prepareEdit
 * plays the second.
 */
class CropViewModel(
    val displaySize: ImageSize,
    val eventDispatcher: EventDispatcher,
    val editorSession: OpenPhotoCheck,
    val frameGroup: SelectorGroup,
    val primarySelector: SelectorHandle,
    val secondaryGroup: SelectorGroup,
    val secondarySelector: SelectorHandle,
    val history: SuspendFlow,
    val timing: TextResolver,
    val eventLogger: AnalyticsReporter,
    @JvmField val feedback: FeedbackSink,
    soundManager: SoundManager,
    val stateHandler: IterableAction
) :
    BaseViewModel(
        soundManager = soundManager,
        preloadSounds = listOf(SoundEffectGroup1, SoundEffectGroup2)
    ), NavigationBinder, RevertOnCancel {
    /**
     * Crop that revertOnCancel hands back to secondaryGroup; while it is null, cancelling does
     * nothing.
     */
    var lastState: CropParameters? = null
    /**
     * Latch for logCropOnce: once true, later edits send no further Crop event for the life of
     * this model.
     */
    var cropRecorded = false
    /**
     * Full rotation in degrees, quarter turn included; normalizeState writes it only when
     * updateSlider is true and the snapped rotation is non-zero.
     */
    @JvmField var displayAngle = 0f
    /**
     * Captured at the first angle change and reused by every later one, so fitInnerRect always
     * shrinks from the same start and repeated slider moves do not shrink the crop step by step.
     */
    @JvmField var initialRect: CropRect? = null

    @JvmField val animator = AnimationFunction(
        ViewModelCallback(this, 6),
        ViewModelCallback(this, 7),
        null,
        ViewModelCallback(this, 8)
    )

    /**
     * flip replaces this with a mirrored copy of itself, so each flip stacks on the previous one.
     */
    @JvmField val bitmapState = VectorUtils.mutableState<Bitmap?>(null)
    /**
     * Every bound in applyCropRect, onAngleChanged and normalizeState comes from this size, so
     * those paths need it set first.
     */
    @JvmField val cropSize = VectorUtils.mutableState<ImageSize?>(null)

    /**
     * Source size that normalizeState scales from; rects go from these pixels to cropSize pixels.
     */
    var imageSize = ImageSize(0, 0)

    @JvmField val cropState = VectorUtils.mutableState<CropParameters?>(null)

    val lazyBounds = VectorUtils.derivedState(ViewModelActionLambda(this, 10))
    @JvmField val elapsedTime = VectorUtils.mutableState(TimeValue(0L))
    @JvmField val visibleFlag = VectorUtils.mutableState(true)
    @JvmField val autoCropEnabled = VectorUtils.mutableState(false)

    @JvmField val flipEnabled = VectorUtils.mutableState(false)

    val stretchEnabled = VectorUtils.mutableState(false)

    @JvmField val aspectFlags = VectorUtils.mutableState(AspectOption.ALL.first())
    val zoomEnabled = VectorUtils.mutableState(false)
    /**
     * When true, applyCropRect holds the rect to ratioWidth:ratioHeight and raises the minimum
     * size to match.
     */
    @JvmField var keepAspect = true
    /**
     * Fine-rotation slider: 0.5 is level, and currentAngle maps the value to degrees.
     */
    @JvmField val angleSlider = SliderState(0.5f)
    /**
     * Set by applyCropRect and read by syncOverlay to pick the fixed anchor; onAngleChanged clears
     * it so a slider move is not corrected as a resize.
     */
    @JvmField var aspectConstraints: Set<BoundsProperty> = emptySet()

    @JvmField val manualMode = VectorUtils.mutableState(false)

    /** Whether the manual horizon alignment was reported; it is reported once. */
    @JvmField val horizonAlignmentLogged = VectorUtils.mutableState(false)

    /** Whether the crop was changed since the screen opened. */
    @JvmField val edited = VectorUtils.mutableState(false)

    /** The ratio's analytics label: the ratio's name. */
    @JvmField val ratioFormatter = RatioLabelFormat("%s")

    fun setEdited(value: Boolean) {
        edited.value = value
    }

    /** The crop on screen, as the screen's actions name it. */
    val currentState get() = cropState

    /**
     * Starts background work on the IO dispatcher in viewModelScope, so it is cancelled when the
     * model is cleared.
     */
    init {
        viewModelScope.launch(Dispatchers.IO, block = CoroutineBuilders.suspendBlock(SuspendTask(18, null, this)))
    }

    /**
     * Crop rect as of the last syncOverlay; with a non-zero angle, applyCropRect rotates around
     * its center and syncOverlay aligns to it, so it must be set before either runs.
     */
    @JvmField val overlayRect = VectorUtils.mutableState<CropRect?>(null)

    /** Set when the crop picture's laid-out size changed, so the screen lays out its controls again. */
    @JvmField val layoutChanged = VectorUtils.mutableState(false)

    /**
     * Converts parameters whose rotation is in radians and rect in imageSize pixels into rotation
     * in degrees, snapped to the nearest quarter turn, and a rect in cropSize pixels. The leftover
     * angle goes to angleSlider when updateSlider is set. Null in gives null out.
     */
    fun normalizeState(params: CropParameters?, updateSlider: Boolean): CropParameters? {
        if (params == null) return null

        val rect = params.cropRect
        var rotation = params.rotation
        val result: CropRect

        // An unrotated crop only needs rescaling from source to picture pixels.
        if (rotation == 0f) {
            result = scaleRect(rect, imageSize, getCropSize()!!)
        } else {
            // Remainder of the rotation beyond the nearest quarter turn
            var remainder: Double = -rotation % Math.toRadians(90.0)
            // Float noise from the modulo counts as an exact quarter turn, so the slider is left
            // alone.
            if (abs(remainder) < 1e-6) remainder = 0.0
            if (remainder != 0.0) {
                val degrees = abs(Math.toDegrees(remainder))
                // Example: rotation 0.1 rad gives remainder -0.1 rad (about -5.73°); the slider
                // becomes (-5.73 + 45) / 90 ≈ 0.436 and rotation drops to 0.
                if (degrees <= 45.0) {
                    if (updateSlider) angleSlider.updateValue((Math.toDegrees(remainder)
                        .toFloat() + 45f) / 90f)
                    rotation += remainder.toFloat()
                } else {
                    // Past 45° the nearest quarter turn is the next one. Example: rotation 1.0 rad
                    // gives remainder -1.0; adding 90° in radians leaves 0.571 rad (about 32.7°),
                    // so the slider becomes (32.7 + 45) / 90 ≈ 0.863 and rotation snaps to π/2.
                    if (updateSlider) angleSlider.updateValue((Math.toDegrees(remainder - Math.copySign(Math.toRadians(90.0), remainder))
                        .toFloat() + 45f) / 90f)
                    rotation += remainder.toFloat() - Math.copySign(Math.toRadians(90.0), remainder).toFloat()
                }
            }
            // Snapping can bring the rotation to zero, in which case the plain rescale suffices.
            if (rotation == 0f) {
                result = scaleRect(rect, imageSize, getCropSize()!!)
            } else {
                if (updateSlider) displayAngle = Math.toDegrees(rotation.toDouble()).toFloat()

                val angle = rotation.toDouble()
                // Turning the rect by the negative snapped angle about its center swaps width and
                // height on odd quarter turns; scaleForRotation then sizes it for the picture and
                // mapRectRotation places its top-left corner.
                val bounds = boundingRectOfRotated(
                    x = rect.x.toDouble(),
                    y = rect.y.toDouble(),
                    width = rect.width.toDouble(),
                    height = rect.height.toDouble(),
                    angleRad = -angle
                )

                val s = scaleForRotation(
                    width = bounds.width,
                    height = bounds.height,
                    displaySize = imageSize,
                    cropSize = getCropSize()!!,
                    angleRad = angle
                )

                val pair = mapRectRotation(
                    original = bounds,
                    displaySize = imageSize,
                    scale = s,
                    angleDeg = -Math.toDegrees(angle).toFloat()
                )

                result = CropRect(
                    pair.first,
                    pair.second,
                    s.width,
                    s.height
                )
            }
        }

        // Rotation leaves in degrees; ratio, flips and correction pass through unchanged.
        return CropParameters(
            rotation = Math.toDegrees(rotation.toDouble()).toFloat(),
            cropRect = result,
            ratioWidth = params.ratioWidth,
            ratioHeight = params.ratioHeight,
            flipHorizontal = params.flipHorizontal,
            flipVertical = params.flipVertical,
            autoCorrection = params.autoCorrection
        )
    }

    /**
     * Toggles the horizontal mirror flag when value is true and the vertical one otherwise, then
     * mirrors the shown bitmap to match. Needs cropState and bitmapState set.
     */
    fun flip(value: Boolean, trackAnalytics: Boolean) {
        prepareEdit()

        if (value) {
            cropState.value = cropState.value!!.copy(flipHorizontal = !(cropState.value!!.flipHorizontal))
        } else {
            cropState.value = cropState.value!!.copy(flipVertical = !(cropState.value!!.flipVertical))
        }

        // Quarter turns in the stored rotation, which is in degrees: 90 gives 1 and 270 gives 3,
        // both odd, while 180 gives 2.
        val times90 = (cropState.value!!.rotation / 90f).roundToInt()
        val odd = times90 % 2 != 0

        // On odd quarter turns the bitmap axes are swapped
        val newBitmap = rotateFlipBitmap(
            source = bitmapState.value!!,
            angleDeg = 0f,
            flipH = if (odd) !value else value,
            flipV = if (odd) value else !value
        )

        // Exactly one axis is mirrored per call; a horizontal flip at 90° mirrors the bitmap
        // vertically.
        bitmapState.value = newBitmap
        val name = if (value) "Flip Horizontal" else "Flip Vertical"

        eventLogger.trackEvent(AnalyticsEvent2.FlipRotate, label = name)
        logCropOnce()
    }

    /**
     * Slider value to degrees: 0.5 gives 0, 0 gives -44.9 and 1 gives 44.9, so each 0.1 of travel
     * is 8.98°.
     */
    fun currentAngle(): Double = (angleSlider.currentValue() - 0.5) * 89.8

    fun getCropSize(): ImageSize? = cropSize.value

    fun getElapsedTime(): Long = elapsedTime.value.value

    fun isAutoCropEnabled(): Boolean = autoCropEnabled.value

    /**
     * Stores the slider value, animates toward it and replaces the crop rect with initialRect
     * shrunk about its center until, turned by the new angle, it fits the picture.
     */
    fun onAngleChanged(value: Float) {
        if (initialRect == null) initialRect = cropState.value?.cropRect
        angleSlider.updateValue(value)

        animator.animateTo(value, onFinished = ViewModelCallback(this, 9))

        // currentAngle already reads the value stored above.
        val innerRect = fitInnerRect(
            maxWidth = getCropSize()!!.width.toDouble(),
            maxHeight = getCropSize()!!.height.toDouble(),
            rect = initialRect!!,
            angleDeg = currentAngle()
        )
        Log.d("innerRect", innerRect.toString())
        cropState.value = cropState.value?.copy(cropRect = innerRect)

        // A rotation is not an edge drag, so syncOverlay skips its anchor shift until the next
        // applyCropRect.
        aspectConstraints = emptySet()
    }

    /**
     * Sound and medium haptic feedback for an edit; flip calls it first.
     */
    fun prepareEdit() {
        playSound(SoundEffectGroup2)
        feedback.perform(HapticType.MEDIUM)
    }

    /**
     * Cancel after switching the automatic correction, which the engine takes at once: the crop the
     * screen opened with is put back with its own correction.
     */
    override suspend fun revertOnCancel() {
        secondaryGroup.apply(lastState ?: return)
    }

    fun setVisibleFlag(value: Boolean) {
        visibleFlag.value = value
    }

    fun toggleAutoTransform() {
        eventLogger.trackEvent(AnalyticsEvent2.Apply, label = "Auto Transform")

        // A missing value counts as off. The engine update is launched on the IO dispatcher and
        // the state changes at once without waiting for it; with no crop state the copy stays
        // null.
        val isAuto = !(cropState.value?.autoCorrection ?: false)
        viewModelScope.launch(Dispatchers.IO, block = ViewModelFlagTask(this, isAuto, null, 2))
        cropState.value = cropState.value?.copy(autoCorrection = isAuto)
    }

    /**
     * flip, applyCropRect and syncOverlay all call this, but the event goes out only once.
     */
    fun logCropOnce() {
        if (cropRecorded) return
        cropRecorded = true
        eventLogger.trackEvent(AnalyticsEvent2.Apply, label = "Crop")
    }

    /**
     * Navigation binding passes straight to stateHandler; getRenderer below returns its state.
     */
    override fun bind(value: ViewModel, event: Event) {
        stateHandler.bind(value, event)
    }

    /**
     * Turns a dragged rect into the stored crop: clamps it to the picture, enforces 18% of each
     * side as a minimum, applies the ratio when keepAspect is set, keeps the old offset at minimum
     * size and, when rotated, keeps the current rect if the new one strays further outside the
     * image. editProperties names what the drag changed. Needs cropState, cropSize and, at a
     * non-zero angle, overlayRect.
     */
    fun applyCropRect(
        originalRect: CropRect,
        editProperties: Set<BoundsProperty>
    ) {
        val base = cropState.value!!.cropRect
        val baseY = base.y
        val baseX = base.x
        val baseH = base.height
        val baseW = base.width
        // Example: a 1000×800 picture gives a minimum of 180×144.
        var minW = (getCropSize()!!.width * 0.18).roundToInt()
        var minH = (getCropSize()!!.height * 0.18).roundToInt()

        val origX = originalRect.x
        val origH = originalRect.height
        val origW = originalRect.width
        val origY = originalRect.y

        // A negative origin becomes 0 and the width becomes the old right edge: base x 10 and
        // width 480 with origin -20 give x 0 and width 490, so the right side stays at 490.
        var x = if (origX < 0) 0 else origX
        var y = if (origY < 0) 0 else origY
        // The first matching case wins, so a width trimmed at the border is not raised to the
        // minimum.
        var w = when {
            origX < 0 -> baseW + baseX
            origW + origX > getCropSize()!!.width -> getCropSize()!!.width - origX
            origW < minW -> minW
            else -> origW
        }
        var h = when {
            origY < 0 -> baseH + baseY
            origH + origY > getCropSize()!!.height -> getCropSize()!!.height - origY
            origH < minH -> minH
            else -> origH
        }

        var cropped = CropRect(x, y, w, h)

        if (keepAspect) {
            val ratioX = cropState.value!!.ratioWidth
            val ratioY = cropState.value!!.ratioHeight
            val minWf = minW.toFloat()
            val minHf = minH.toFloat()
            // Example at 16:9: the 180×144 minimum becomes max(180, 16/9·144) = 256 wide and
            // max(144, 9/16·180) = 144 tall.
            minW = max(minWf, ratioX / ratioY * minHf).roundToInt()
            minH = max(minHf, ratioY / ratioX * minWf).roundToInt()

            // Corner drag: the side that changed more drives the other through the ratio, and each
            // result is capped at the right and bottom borders.
            if (editProperties.contains(BoundsProperty.width) && editProperties.contains(BoundsProperty.height)) {
                var newHeight: Int
                var newWidth: Int
                if (abs(baseW - w) > abs(baseH - h)) {
                    newHeight = (w * ratioY / ratioX).roundToInt()
                    val maxHeight = getCropSize()!!.height - y
                    if (newHeight > maxHeight) newHeight = maxHeight
                    newWidth = (newHeight * ratioX / ratioY).roundToInt()
                    val maxWidth = getCropSize()!!.width - x
                    if (newWidth > maxWidth) newWidth = maxWidth
                } else {
                    val fitWidth = (ratioX * h / ratioY).roundToInt()
                    newWidth = getCropSize()!!.width - x
                    if (fitWidth <= newWidth) newWidth = fitWidth
                    newHeight = (ratioY * newWidth / ratioX).roundToInt()
                    val maxHeight = getCropSize()!!.height - y
                    if (newHeight > maxHeight) newHeight = maxHeight
                }

                // When the left edge moved, x shifts by the width change so the right edge stays
                // put; y does the same for the top edge. Both are clamped at 0.
                if (editProperties.contains(BoundsProperty.x)) {
                    x = w - newWidth + x
                    if (x < 0) x = 0
                }

                if (editProperties.contains(BoundsProperty.y)) {
                    val shiftedY = h - newHeight + y
                    w = newWidth
                    y = if (shiftedY < 0) 0 else shiftedY
                    h = newHeight
                } else {
                    h = newHeight
                    w = newWidth
                }
            } else if (editProperties.contains(BoundsProperty.width)) {
                val fitHeight = (w * ratioY / ratioX).roundToInt()
                if (fitHeight >= getCropSize()!!.height) {
                    h = getCropSize()!!.height
                    w = (ratioX * h / ratioY).roundToInt()
                    y = 0
                } else {
                    val offset = (baseH - fitHeight) / 2
                    y += offset
                    h -= offset * 2
                }
            } else if (editProperties.contains(BoundsProperty.height)) {
                val fitWidth = (ratioX * h / ratioY).roundToInt()
                if (fitWidth >= getCropSize()!!.width) {
                    w = getCropSize()!!.width
                    h = (ratioY * w / ratioX).roundToInt()
                    x = 0
                } else {
                    val offset = (baseW - fitWidth) / 2
                    x += offset
                    w -= offset * 2
                }
            }

            // The raised minimum is applied last, after the ratio step.
            cropped = CropRect(
                x,
                y,
                if (w < minW) minW else w,
                if (h < minH) minH else h
            )
        }

        // During a resize, a side at or below its minimum keeps its old offset, so pushing past
        // the minimum does not slide the rect.
        if (baseW != origW || baseH != origH) {
            cropped = cropped.copy(
                left = if (cropped.width <= minW) baseX else cropped.x,
                top = if (cropped.height <= minH) base.y else cropped.y
            )
        }

        // With a rotated image, keep whichever rect stays closer to the rotated image bounds
        if (currentAngle() != 0.0 && editProperties.isNotEmpty()) {
            // Picture corners are turned by the negative slider angle around the overlay's center,
            // giving the rotated image outline in picture pixels.
            val overlay = overlayRect.value!!
            val angle = currentAngle()
            val imageW = getCropSize()!!.width
            val imageH = getCropSize()!!.height
            val centerX = overlay.width / 2.0f + overlay.x.toFloat()
            val centerY = overlay.height / 2.0f + overlay.y.toFloat()
            val imageCorners = listOf(
                Vertex(0.0, 0.0),
                Vertex(imageW.toDouble(), 0.0),
                Vertex(imageW.toDouble(), imageH.toDouble()),
                Vertex(0.0, imageH.toDouble())
            )
            val radians = Math.toRadians(-angle)
            val sinF = sin(radians).toFloat()
            val cosF = cos(radians).toFloat()
            val rotatedCorners = imageCorners.mapTo(ArrayList()) {
                val dx = it.x - centerX
                val dy = it.y - centerY
                Vertex(dx * cosF - dy * sinF + centerX, dy * cosF + dx * sinF + centerY)
            }

            val cropCorners = listOf(
                Vertex(cropped.x.toDouble(), cropped.y.toDouble()),
                Vertex((cropped.x + cropped.width).toDouble(), cropped.y.toDouble()),
                Vertex((cropped.x + cropped.width).toDouble(), (cropped.y + cropped.height).toDouble()),
                Vertex(cropped.x.toDouble(), (cropped.y + cropped.height).toDouble())
            )
            val baseCorners = listOf(
                Vertex(baseX.toDouble(), baseY.toDouble()),
                Vertex((baseX + baseW).toDouble(), baseY.toDouble()),
                Vertex((baseX + baseW).toDouble(), (baseY + baseH).toDouble()),
                Vertex(baseX.toDouble(), (baseY + baseH).toDouble())
            )

            // One distance per corner, 0 for corners inside the outline; comparing totals lets the
            // new rect win ties and any change that moves it no further out.
            val intersectCount1 = cropCorners.map { distanceToPolygon(it, rotatedCorners) }
            val intersectCount2 = baseCorners.map { distanceToPolygon(it, rotatedCorners) }
            Log.d("intersectCount", intersectCount1.toString())
            val sum1 = intersectCount1.sum()
            val sum2 = intersectCount2.sum()
            cropped = if (sum1 <= sum2) cropped else base
        }

        // Saved for syncOverlay, which picks the fixed anchor from this set.
        aspectConstraints = editProperties
        cropState.value = cropState.value?.copy(cropRect = cropped)

        logCropOnce()
    }

    /**
     * After an edge drag under rotation, shifts the crop so that its anchor point, turned by the
     * slider angle about the crop's center, lands on the matching turned point of overlayRect; the
     * size stays. The result then always becomes the new overlayRect, even when no shift is made.
     */
    fun syncOverlay() {
        if (aspectConstraints.isNotEmpty() && currentAngle() != 0.0) {
            val state = cropState.value!!
            val parent = overlayRect.value!!
            val child = cropState.value!!.cropRect
            val left = child.x
            val radians = Math.toRadians(currentAngle())
            val cosA = cos(radians)
            val sinA = sin(radians)
            val parentHalfW = parent.width / 2.0
            val parentCenterX = parent.x.toDouble() + parentHalfW
            val parentHalfH = parent.height / 2.0
            val parentCenterY = parent.y + parentHalfH
            val childHalfW = child.width / 2.0
            val childCenterX = childHalfW + left
            val top = child.y.toDouble()
            val childHalfH = child.height / 2.0
            val childCenterY = childHalfH + top

            // Offsets from the centers to the edges that stay fixed while resizing
            val correction = when (aspectConstraints) {
                // Height alone anchors the top-center, height with y the bottom-center, and the
                // width cases do the same horizontally. Set equality ignores order, so the
                // three-member cases match in any order.
                setOf(BoundsProperty.height) ->
                    EdgeShift(0.0, -parentHalfH, 0.0, -childHalfH)
                setOf(BoundsProperty.y, BoundsProperty.height) ->
                    EdgeShift(0.0, parentHalfH, 0.0, childHalfH)
                setOf(BoundsProperty.width) ->
                    EdgeShift(-parentHalfW, 0.0, -childHalfW, 0.0)
                setOf(BoundsProperty.x, BoundsProperty.width) ->
                    EdgeShift(parentHalfW, 0.0, childHalfW, 0.0)
                setOf(BoundsProperty.width, BoundsProperty.height) ->
                    EdgeShift(-parentHalfW, -parentHalfH, -childHalfW, -childHalfH)
                setOf(BoundsProperty.y, BoundsProperty.width, BoundsProperty.height) ->
                    EdgeShift(-parentHalfW, parentHalfH, -childHalfW, childHalfH)
                setOf(BoundsProperty.x, BoundsProperty.height, BoundsProperty.width) ->
                    EdgeShift(parentHalfW, -parentHalfH, childHalfW, -childHalfH)
                setOf(BoundsProperty.x, BoundsProperty.y, BoundsProperty.width, BoundsProperty.height) ->
                    EdgeShift(parentHalfW, parentHalfH, childHalfW, childHalfH)
                else -> EdgeShift(0.0, 0.0, 0.0, 0.0)
            }

            // Any other set leaves all offsets zero, which puts the crop's center on overlayRect's
            // center.
            val overlayDx = correction.overlayDx
            val overlayDy = correction.overlayDy
            val cropDx = correction.cropDx
            val cropDy = correction.cropDy
            // Each offset is turned as (x·cos − y·sin, y·cos + x·sin) and added to its rect's
            // center; the difference of the two anchors is rounded and added to the crop's left
            // and top.
            cropState.value = state.copy(
                cropRect = child.copy(
                    left = (left + (overlayDx * cosA + parentCenterX - overlayDy * sinA -
                            (cropDx * cosA + childCenterX - cropDy * sinA))).roundToInt(),
                    top = (top + (overlayDy * cosA + (overlayDx * sinA + parentCenterY) -
                            (cropDy * cosA + (cropDx * sinA + childCenterY)))).roundToInt()
                )
            )

            logCropOnce()
        }
        // Runs on every call, so the next applyCropRect and syncOverlay measure from this crop.
        overlayRect.value = cropState.value?.cropRect
    }

    override fun getRenderer(): NavigationFlow = stateHandler.state

    companion object {
        /**
         * Integer rescale that multiplies before dividing, so precision is lost only at the end: x
         * 100 from width 4000 to 1000 gives 25.
         */
        @JvmStatic
        fun scaleRect(rect: CropRect, from: ImageSize, to: ImageSize): CropRect {
            return CropRect(
                rect.x * to.width / from.width,
                rect.y * to.height / from.height,
                rect.width * to.width / from.width,
                rect.height * to.height / from.height
            )
        }

        /**
         * Moves a rect's top-left corner for a quarter or half turn, scaling by scale over the
         * rect's own size; any other angle, compared exactly, returns the corner unchanged.
         * Example at 180° with display 4000×3000, rect (100, 200, 1000, 500) and scale 250×125:
         * the far gaps 2900 and 2300 become 725 and 575.
         */
        @JvmStatic
        fun mapRectRotation(
            original: CropRect,
            displaySize: ImageSize,
            scale: ImageSize,
            angleDeg: Float
        ): Pair<Int, Int> {
            val scaledW = scale.width
            val scaledH = scale.height
            var left = original.x
            val height = original.height
            val width = original.width
            var top = original.y
            // For -90° the new left comes from the gap below the rect and the new top from the old
            // left; +90° mirrors this with the gap to the right.
            if (angleDeg == -90f || angleDeg == 270f) {
                val newLeft = (displaySize.height - height - top) * scaledH / width
                top = left * scaledW / height
                left = newLeft
            } else if (angleDeg == -180f || angleDeg == 180f) {
                val right = displaySize.width - width - left
                val bottom = displaySize.height - height - top
                left = right * scaledW / width
                top = bottom * scaledH / height
            } else if (angleDeg == -270f || angleDeg == 90f) {
                val newTop = (displaySize.width - width - left) * scaledW / height
                left = top * scaledH / width
                top = newTop
            }
            return Pair(left, top)
        }

        /** Returns 0 when the point lies inside the polygon, else its distance to the nearest edge. */
        @JvmStatic
        fun distanceToPolygon(point: Vertex, polygon: ArrayList<Vertex>): Double {
            // Even-odd ray cast: counts edges crossed by a horizontal ray to the right of the
            // point; an odd count means inside.
            val size = polygon.size
            var intersections = 0
            for (i in 0 until size) {
                val start = polygon[i]
                val end = polygon[(i + 1) % polygon.size]
                val startAbove = start.y > point.y
                val endAbove = end.y > point.y
                // Only edges whose ends lie on opposite sides of the point's y are tested.
                if (startAbove != endAbove) {
                    if (point.x < (point.y - start.y) * (end.x - start.x) /
                        (end.y - start.y + 9.999999974752427e-07) + start.x
                    ) {
                        intersections++
                    }
                }
            }
            Log.d("intersectCount", intersections.toString())
            if (intersections % 2 == 1) {
                return 0.0
            }
            // Outside, the result is the shortest distance to any edge; an empty polygon gives
            // Double.MAX_VALUE.
            var minDistance = Double.MAX_VALUE
            for (i in 0 until size) {
                val start = polygon[i]
                val end = polygon[(i + 1) % polygon.size]
                val dx = end.x - start.x
                val dy = end.y - start.y
                // A zero-length edge is measured as a point.
                val distance = if (dx == 0.0 && dy == 0.0) {
                    hypot(point.x - start.x, point.y - start.y)
                } else {
                    // Projects the point onto the edge with t clamped to [0, 1], so points beyond
                    // an end measure to that endpoint.
                    val t = max(
                        0.0,
                        min(1.0, ((point.y - start.y) * dy + (point.x - start.x) * dx) / (dy * dy + dx * dx))
                    )
                    hypot(point.x - (t * dx + start.x), point.y - (t * dy + start.y))
                }
                if (distance < minDistance) {
                    minDistance = distance
                }
            }
            return minDistance
        }

        /** Shrinks the rect around its center until, rotated by the angle, it fits the given bounds. */
        @JvmStatic
        fun fitInnerRect(maxWidth: Double, maxHeight: Double, rect: CropRect, angleDeg: Double): CropRect {
            val radians = Math.toRadians(angleDeg)
            val sinA = sin(radians)
            val cosA = cos(radians)
            val halfW = rect.width / 2.0
            val centerX = rect.x + halfW
            val halfH = rect.height / 2.0
            val centerY = halfH + rect.y
            val corners = listOf(
                Pair(-halfW, -halfH),
                Pair(halfW, -halfH),
                Pair(halfW, halfH),
                Pair(-halfW, halfH)
            )
            // Each turned corner that leaves the bounds gives the factor that pulls it back onto
            // the border along the line from the center; the smallest wins. Example: 1000×800 at
            // (0, 0) in 1000×800 bounds at 10°: a corner lands at y ≈ -80.7, so scale ≈ 400 /
            // 480.7 ≈ 0.832, giving (84, 67, 832, 666).
            var scale = 1.0
            for ((cornerX, cornerY) in corners) {
                val px = cornerX * cosA + centerX - cornerY * sinA
                val py = cornerY * cosA + (cornerX * sinA + centerY)
                val scaleY = if (py < 0.0) {
                    centerY / (centerY - py)
                } else if (py > maxHeight) {
                    (maxHeight - centerY) / (py - centerY)
                } else {
                    1.0
                }
                val scaleX = if (px < 0.0) {
                    centerX / (centerX - px)
                } else if (px > maxWidth) {
                    (maxWidth - centerX) / (px - centerX)
                } else {
                    1.0
                }
                scale = min(min(scale, scaleX), scaleY)
            }
            // Never enlarges: a rect that already fits keeps its size.
            val factor = min(scale, 1.0)
            val scaledW = rect.width * factor
            val scaledH = factor * rect.height
            val boundW = maxWidth.toInt()
            // Rounding can push an edge past the bounds, so position is clamped and size trimmed
            // to stay inside maxWidth × maxHeight.
            val left = (centerX - scaledW / 2.0).roundToInt().coerceIn(0, boundW)
            val boundH = maxHeight.toInt()
            val top = (centerY - scaledH / 2.0).roundToInt().coerceIn(0, boundH)
            val width = min(scaledW.roundToInt(), boundW - left)
            val height = min(scaledH.roundToInt(), boundH - top)
            return CropRect(left, top, width, height)
        }

        /** Axis-aligned bounding rect of the given rect rotated around its center. */
        @JvmStatic
        fun boundingRectOfRotated(
            x: Double,
            y: Double,
            width: Double,
            height: Double,
            angleRad: Double
        ): CropRect {
            val centerX = width / 2.0 + x
            val centerY = height / 2.0 + y
            val right = x + width
            val bottom = y + height
            val corners = listOf(
                Pair(x, y),
                Pair(right, y),
                Pair(x, bottom),
                Pair(right, bottom)
            )
            // The box is the min and max of the turned corners, rounded to whole pixels. Example:
            // 100×50 at (0, 0) turned by 90° gives (25, -25, 50, 100).
            val rotated = corners.map { (px, py) ->
                val dx = px - centerX
                val dy = py - centerY
                Pair(
                    cos(angleRad) * dx + centerX - sin(angleRad) * dy,
                    cos(angleRad) * dy + (sin(angleRad) * dx + centerY)
                )
            }
            val minX = rotated.minOf { it.first }
            val maxX = rotated.maxOf { it.first }
            val minY = rotated.minOf { it.second }
            val maxY = rotated.maxOf { it.second }
            return CropRect(
                minX.roundToInt(),
                minY.roundToInt(),
                (maxX - minX).roundToInt(),
                (maxY - minY).roundToInt()
            )
        }

        /**
         * Divides the rect's rotated bounding size by the source's bounding size at the opposite
         * angle and multiplies by cropSize per axis; only absolute sin and cos are used, so the
         * angle's sign does not matter. Example at π/2 with source 4000×3000, crop 750×1000 and
         * rect 1000×500: rotated 500×1000, bound 3000×4000, result 125×250.
         */
        @JvmStatic
        fun scaleForRotation(
            width: Int,
            height: Int,
            displaySize: ImageSize,
            cropSize: ImageSize,
            angleRad: Double
        ): ImageSize {
            val w = width.toDouble()
            val h = height.toDouble()
            val rotatedW = abs(sin(angleRad) * h) + abs(cos(angleRad) * w)
            val rotatedH = abs(cos(angleRad) * h) + abs(sin(angleRad) * w)
            val back = -angleRad
            val sourceW = displaySize.width.toDouble()
            val sourceH = displaySize.height.toDouble()
            val boundW = abs(sin(back) * sourceH) + abs(cos(back) * sourceW)
            val boundH = abs(cos(back) * sourceH) + abs(sin(back) * sourceW)
            return ImageSize(
                (rotatedW * cropSize.width / boundW).roundToInt(),
                (rotatedH * cropSize.height / boundH).roundToInt()
            )
        }

        /**
         * Builds a bitmap mirrored about its center on the chosen axes, then rotated by angleDeg,
         * with filtering on.
         */
        @JvmStatic
        fun rotateFlipBitmap(source: Bitmap, angleDeg: Float, flipH: Boolean, flipV: Boolean): Bitmap {
            val matrix = Matrix()
            // Scaling by -1 about the center mirrors in place, so the content keeps the source's
            // bounds.
            if (flipH || flipV) {
                matrix.postScale(
                    if (flipH) -1.0f else 1.0f,
                    if (flipV) -1.0f else 1.0f,
                    source.width / 2.0f,
                    source.height / 2.0f
                )
            }
            if (angleDeg != 0.0f) {
                matrix.postRotate(angleDeg)
            }
            return Bitmap.createBitmap(source, 0, 0, source.width, source.height, matrix, true)
        }
    }
}
