package unnamed

import androidx.compose.ui.geometry.Offset

/**
 * One stroke of the erase brush, as the canvas records it in [EraseMaskHolder.strokes]: its [points]
 * in the canvas' pixels, [width] the brush's diameter in those pixels, and the canvas' size
 * ([canvasWidth] x [canvasHeight]) when it was drawn.
 */
class EraseStroke(
    @JvmField val points: List<Offset>,
    @JvmField val width: Float,
    @JvmField val canvasWidth: Int,
    @JvmField val canvasHeight: Int,
)
