package unnamed

import androidx.compose.ui.graphics.PathMeasure

/** Graphics objects the drawing holders make for themselves. */
object GraphicsHelpers {
    /** A fresh path measure, not yet set to any path. */
    @JvmStatic
    fun newPathMeasure(): PathMeasure = PathMeasure()
}
