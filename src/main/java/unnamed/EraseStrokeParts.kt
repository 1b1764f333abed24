package unnamed

import android.graphics.Path
import android.graphics.RectF
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.nativeCanvas

/*
 * The parts the erase screen's stroke drawing (PathGradientDrawer) and mask rendering
 * (PathBitmapRenderer, Stroke) are built from.
 */

/**
 * One stored brush stroke: its [key] (0 for a lone mask path), its [path] in bitmap pixels and the
 * stroke [width] it was drawn with.
 */
data class StrokeStyle2(
    @JvmField val key: Long,
    @JvmField val path: Path,
    @JvmField val width: Float,
)

/**
 * The moving gradient the stored strokes are painted with while they are processed: its two
 * colours (ARGB), how far it has moved ([progress], one repeat per unit) and the bounds each
 * stroke's path is measured into before its gradient is laid out.
 */
class GradientState(
    @JvmField val startColor: Int,
    @JvmField val middleColor: Int,
) {
    @JvmField
    var progress: Float = 0f

    /** Overwritten by each path's computeBounds; shared so no RectF is made per frame. */
    @JvmField
    val bounds: RectF = RectF()
}

/** The framework canvas behind a Compose canvas. */
object CanvasFactory {
    @JvmStatic
    fun create(canvas: Canvas): android.graphics.Canvas = canvas.nativeCanvas
}
