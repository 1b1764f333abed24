package unnamed

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.clipPath
import kotlin.math.ceil

/**
 * The draw-cache builder of ShapedBackgroundNode (kind 22): the content, then a border of the
 * node's width (0 is a one-pixel hairline) and brush along the inside of its shape.
 */
class ShapedBackgroundLambda(@JvmField val node: ShapedBackgroundNode, @JvmField val kind: Int) : (CacheDrawScope) -> DrawResult {
    override fun invoke(scope: CacheDrawScope): DrawResult {
        val width = node.borderWidth
        // A negative width or an empty area draws the content alone.
        if (width < 0f || scope.size.minDimension <= 0f) {
            return scope.onDrawWithContent { drawContent() }
        }
        val strokePx = if (width == 0f) 1f else ceil(width * scope.density)
        val path = Path()
        path.addOutline(node.shape.createOutline(scope.size, scope.layoutDirection, scope))
        val brush = node.borderBrush
        return scope.onDrawWithContent {
            drawContent()
            // Twice the width, clipped to the shape: the inner half is the border.
            clipPath(path) {
                drawPath(path, brush, style = Stroke(strokePx * 2))
            }
        }
    }
}
