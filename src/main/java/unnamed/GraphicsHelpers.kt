package unnamed

import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.PathMeasure

/** Graphics objects the drawing holders make for themselves. */
object GraphicsHelpers {
    /** A fresh path measure, not yet set to any path. */
    @JvmStatic
    fun newPathMeasure(): PathMeasure = PathMeasure()

    /** [modifier] drawing [drawer] behind its content. */
    @JvmStatic
    fun drawFill(modifier: androidx.compose.ui.Modifier, drawer: (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit) = modifier.drawBehind(drawer)

    @JvmStatic
    fun drawGradient(modifier: androidx.compose.ui.Modifier, drawer: (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit) = modifier.drawBehind(drawer)
}
