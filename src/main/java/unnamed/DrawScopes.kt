@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.DrawScope

/** Drawing calls of a Compose draw scope with their defaults, as the lowered draw blocks make them. */
object DrawScopes {
    /**
     * drawRect with [brush] (DrawScope.drawRect): [topLeft] and [size] are packed (x or width in
     * the high 32 bits, y or height in the low), [style] a StrokeStyle or a Compose draw style. Bits
     * of [mask] leave a value at its default: 2 the top left at zero, 4 the size at what is left of
     * the scope, 8 the alpha at 1, 16 the style at a fill, 32 no colour filter, 64 the default blend mode.
     */
    @JvmStatic
    fun drawBrushRect(
        scope: DrawScope,
        brush: Brush,
        topLeft: Long,
        size: Long,
        alpha: Float,
        style: Any?,
        colorFilter: ColorFilter?,
        blendMode: Int,
        mask: Int,
    ) {
        val offset = if (mask and 2 != 0) Offset.Zero
        else Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt()))
        val rectSize = if (mask and 4 != 0) Size(scope.size.width - offset.x, scope.size.height - offset.y)
        else Size(Float.fromBits((size ushr 32).toInt()), Float.fromBits(size.toInt()))
        scope.drawRect(
            brush,
            offset,
            rectSize,
            if (mask and 8 != 0) 1.0f else alpha,
            if (mask and 16 != 0) androidx.compose.ui.graphics.drawscope.Fill else StrokeStyle.drawStyleOf(style),
            if (mask and 32 != 0) null else colorFilter,
            if (mask and 64 != 0) DrawScope.DefaultBlendMode else BlendMode(blendMode),
        )
    }
}
