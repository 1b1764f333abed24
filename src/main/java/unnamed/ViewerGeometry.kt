package unnamed

import com.galrotra.luminar.mipl.jRect

/*
 * The photo viewer's geometry (ShowOriginalViewModel in EraseMaskState.kt): which side of the photo
 * fits the viewport, the fitted size and offset, and the zoom frame the renderer is given.
 */

/** The side of the photo that fills the viewport when it is fitted: its width or its height. */
enum class ZoomAxis {
    ScaleX,
    ScaleY,
}

/**
 * The photo fitted into the viewport below its top padding: the fitting side ([axis]), the fitted
 * size in screen pixels, and where the fitted photo starts.
 */
data class ZoomResult(
    val axis: ZoomAxis,
    val width: Float,
    val height: Float,
    val offsetX: Float,
    val offsetY: Float,
)

/**
 * A zoom frame: the pan [offset] (x in the high 32 bits, y in the low 32, as float bits) and the
 * [scale] against the frame it is measured from.
 */
data class Frame(
    val offset: Long,
    val scale: Float,
) {
    companion object {
        /** No pan and no zoom. */
        @JvmField
        val IDENTITY = Frame(0L, 1.0f)
    }
}

/** The rectangle as the engine takes it (the same as [toJRect]). */
fun CropRect.toNativeRect(): jRect = toJRect()
