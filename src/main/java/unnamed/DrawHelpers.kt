@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

/** A path drawn by a draw block (Compose's Path). */
typealias StateRef = Path

/** A boxed packed color, as the draw calls take it (ColorOps). */
typealias UnnamedColor = ColorOps

/** DrawScope's draw calls in their lowered form, with a defaults mask. */
object DrawHelpers {
    /**
     * DrawScope.drawPath with a solid [color]. A set bit in [defaults] leaves that parameter at its
     * default: 4 [alpha] (1), 8 [style] (Fill), 16 [colorFilter] (none), 32 [blendMode] (SrcOver).
     */
    @JvmStatic
    fun drawPath(
        scope: DrawScope,
        path: Path,
        color: ColorOps,
        alpha: Float,
        style: DrawStyle?,
        colorFilter: ColorFilter?,
        blendMode: Int,
        defaults: Int,
    ) {
        scope.drawPath(
            path,
            Color(color.value.toULong()),
            if (defaults and 4 != 0) 1.0f else alpha,
            if (defaults and 8 != 0 || style == null) Fill else style,
            if (defaults and 16 != 0) null else colorFilter,
            if (defaults and 32 != 0) DrawScope.DefaultBlendMode else BlendMode(blendMode),
        )
    }
}
