@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill

// The brush draws of ActionLambda2's border and highlight branches (kinds 15, 16 and 22).

/** The brush a border or highlight is painted with (Compose's Brush). */
typealias DrawCache = Brush

/** A path as the border cache keeps it (Compose's graphics Path). */
typealias PathBuilder = Path

/** Whether an item is highlighted or selected; kind 22 draws its overlay while either holds. */
interface ColorHolder {
    val isHighlighted: State<Boolean>

    val isSelected: State<Boolean>
}

/**
 * drawPath with a brush. A set bit in [mask] leaves that argument at its default: bit 2 the alpha
 * (1), bit 3 the style (Fill), bit 4 the colour filter (none), bit 5 the blend mode (SrcOver).
 */
fun DrawScope.Companion.W(
    scope: DrawScope, path: Path, brush: Brush, alpha: Float, style: DrawStyle?,
    colorFilter: ColorFilter?, blendMode: Int, mask: Int,
) {
    scope.drawPath(
        path,
        brush,
        if (mask and 4 != 0) 1.0f else alpha,
        if (mask and 8 != 0 || style == null) Fill else style,
        if (mask and 16 != 0) null else colorFilter,
        if (mask and 32 != 0) DrawScope.DefaultBlendMode else BlendMode(blendMode),
    )
}

/**
 * drawRect with a brush, a packed offset and a packed size. A set bit in [mask] leaves that
 * argument at its default: bit 1 the offset (the origin), bit 2 the size (what is left of the
 * scope's size past the offset), bit 3 the alpha (1), bit 4 the style (Fill), bit 5 the colour
 * filter (none), bit 6 the blend mode (SrcOver).
 */
fun DrawScope.Companion.P0(
    scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: DrawStyle?,
    colorFilter: ColorFilter?, blendMode: Int, mask: Int,
) {
    val offset = if (mask and 2 != 0) Offset.Zero else Offset(topLeft)
    scope.drawRect(
        brush,
        offset,
        if (mask and 4 != 0) Size(scope.size.width - offset.x, scope.size.height - offset.y) else Size(size),
        if (mask and 8 != 0) 1.0f else alpha,
        if (mask and 16 != 0 || style == null) Fill else style,
        if (mask and 32 != 0) null else colorFilter,
        if (mask and 64 != 0) DrawScope.DefaultBlendMode else BlendMode(blendMode),
    )
}
