package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/*
 * The crop view model's readings as the crop screen's rotation label (RotationLabel.kt) names them.
 */

/** Whether the label shows the crop's size in pixels rather than the tilt: while the frame is dragged. */
fun CropViewModel.isShowingSize(): Boolean = autoCropEnabled.value

/** The tilt slider's position, 0.5 for no tilt. */
val CropViewModel.rotationProgress: SliderState
    get() = angleSlider

/** Where the crop frame's space starts in the crop screen's box (the frame's centring offset). */
fun CropViewModel.cropOffset(): IntOffset = IntPosition(getElapsedTime()).let { IntOffset(it.x, it.y) }

/** How the crop frame's space maps onto the picture's pixels. */
val CropViewModel.imageTransform: CropPixelMapping
    get() = CropPixelMapping(getCropSize()!!, cropState.value?.rotation ?: 0f)

/**
 * The crop frame's space ([cropSize], the picture as laid out on screen) against the picture's
 * pixels, with the picture turned by [rotation] degrees: on an odd quarter turn the laid-out width
 * runs along the picture's height.
 */
data class CropPixelMapping(val cropSize: ImageSize, val rotation: Float)

/** This crop rectangle in pixels of a picture of [imageSize] (unturned), mapped as [mapping] says. */
fun CropRect.toPixelRect(imageSize: ImageSize, mapping: CropPixelMapping): CropRect {
    val oddTurn = (mapping.rotation / 90f).roundToInt() % 2 != 0
    val shown = if (oddTurn) ImageSize(imageSize.height, imageSize.width) else imageSize
    return CropViewModel.scaleRect(this, mapping.cropSize, shown)
}

/** The dimmed fill behind labels over the picture. */
val ThemeColors.overlay: Color
    get() = Color(ThemeColors.overlay60.toULong())
