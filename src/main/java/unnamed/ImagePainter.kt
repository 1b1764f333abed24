package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.LayoutDirection

/**
 * A painter as the screens hold it: it draws with [painter] (a resource's or a bitmap's painter of
 * Compose), at the alpha, colour filter and layout direction it is drawn with.
 */
open class ImagePainter(@JvmField val painter: Painter) : Painter() {
    private var alpha = 1.0f
    private var colorFilter: ColorFilter? = null
    private var direction = LayoutDirection.Ltr

    override val intrinsicSize: Size
        get() = painter.intrinsicSize

    override fun applyAlpha(alpha: Float): Boolean {
        this.alpha = alpha
        return true
    }

    override fun applyColorFilter(colorFilter: ColorFilter?): Boolean {
        this.colorFilter = colorFilter
        return true
    }

    override fun applyLayoutDirection(layoutDirection: LayoutDirection): Boolean {
        direction = layoutDirection
        return true
    }

    override fun DrawScope.onDraw() {
        with(painter) {
            draw(size, alpha, colorFilter)
        }
    }

    override fun equals(other: Any?): Boolean = other is ImagePainter && other.painter == painter

    override fun hashCode(): Int = painter.hashCode()
}
