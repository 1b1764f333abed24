package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.dp

/*
 * What the lowered draw lambdas call on a draw scope, callable from Java (the scope's own members
 * take Compose's inline value types). Colours, offsets and sizes travel packed in a Long as Compose
 * packs them: the first value's float bits in the high 32 bits, the second's in the low 32. A set
 * bit in a mask leaves that argument at its default, as Compose's default arguments do.
 */
object DrawScopeCalls {
    /** Blend modes by their value (0 Clear, 3 SrcOver, ...). */
    private val blendModes: List<BlendMode> = listOf(
        BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver,
        BlendMode.SrcIn, BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop,
        BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen,
        BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten, BlendMode.ColorDodge,
        BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
        BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color,
        BlendMode.Luminosity,
    )

    private fun offset(packed: Long): Offset =
        Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

    private fun size(packed: Long): Size =
        Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

    private fun packed(size: Size): Long =
        (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

    /** [dp] in pixels at the scope's density. */
    @JvmStatic
    fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { dp.dp.toPx() }

    /** The size of the area the scope draws into, packed. */
    @JvmStatic
    fun size(scope: DrawScope): Long = packed(scope.size)

    /** The size of the draw context, packed. */
    @JvmStatic
    fun contextSize(context: DrawContext): Long = packed(context.size)

    /** Clips to [path]: clip operation 0 leaves out the path (Difference), 1 keeps only it (Intersect). */
    @JvmStatic
    fun clipPath(transform: DrawTransform, path: Path, clipOp: Int) =
        transform.clipPath(path, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)

    /**
     * drawRect of [color] at [topLeft] sized [size]: bit 3 of [mask] leaves the alpha at 1, bit 4 the
     * style at Fill ([style] is a StrokeStyle or a DrawStyle), bit 6 the blend mode at SrcOver
     * ([blendMode] is Compose's value of one).
     */
    @JvmStatic
    fun drawRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float, style: Any?, blendMode: Int, mask: Int) {
        scope.drawRect(
            Color(color.toULong()),
            offset(topLeft),
            size(size),
            if (mask and 8 != 0) 1.0f else alpha,
            if (mask and 16 != 0) Fill else StrokeStyle.drawStyleOf(style),
            null,
            if (mask and 64 != 0) DrawScope.DefaultBlendMode else blendModes[blendMode],
        )
    }

    /** drawRoundRect of [color] with corner radii [cornerRadius] (x, y packed): bit 4 of [mask] leaves the style at Fill. */
    @JvmStatic
    fun drawRoundRect(scope: DrawScope, color: Long, topLeft: Long, size: Long, cornerRadius: Long, style: Any?, mask: Int) {
        scope.drawRoundRect(
            Color(color.toULong()),
            offset(topLeft),
            size(size),
            CornerRadius(Float.fromBits((cornerRadius shr 32).toInt()), Float.fromBits((cornerRadius and 0xffffffffL).toInt())),
            if (mask and 16 != 0) Fill else StrokeStyle.drawStyleOf(style),
        )
    }

    /**
     * drawRoundRect filled with [brush], corner radii [cornerRadius] (x, y packed): bit 4 of [mask]
     * leaves the alpha at 1, bit 5 the style at Fill, bit 6 the colour filter at none, bit 7 the
     * blend mode at SrcOver.
     */
    @JvmStatic
    fun drawRoundRect(
        scope: DrawScope, brush: androidx.compose.ui.graphics.Brush, topLeft: Long, size: Long, cornerRadius: Long,
        alpha: Float, style: Any?, colorFilter: androidx.compose.ui.graphics.ColorFilter?, blendMode: Int, mask: Int,
    ) {
        scope.drawRoundRect(
            brush,
            offset(topLeft),
            size(size),
            CornerRadius(Float.fromBits((cornerRadius shr 32).toInt()), Float.fromBits((cornerRadius and 0xffffffffL).toInt())),
            if (mask and 16 != 0) 1.0f else alpha,
            if (mask and 32 != 0) Fill else StrokeStyle.drawStyleOf(style),
            if (mask and 64 != 0) null else colorFilter,
            if (mask and 128 != 0) DrawScope.DefaultBlendMode else blendModes[blendMode],
        )
    }

    /** drawLine of [color] from [start] to [end], [strokeWidth] px wide: bit 4 of [mask] leaves the cap at Butt (cap 1 round, 2 square). */
    @JvmStatic
    fun drawLine(scope: DrawScope, color: Long, start: Long, end: Long, strokeWidth: Float, cap: Int, mask: Int) {
        scope.drawLine(
            Color(color.toULong()),
            offset(start),
            offset(end),
            strokeWidth,
            if (mask and 16 != 0) StrokeCap.Butt else when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        )
    }

    /**
     * drawPath of [path] in [color]: bit 2 of [mask] leaves the alpha at 1, bit 3 the style at Fill
     * ([style] is a StrokeStyle or a DrawStyle); the colour filter and blend mode stay at their defaults.
     */
    @JvmStatic
    fun drawPath(scope: DrawScope, path: Path, color: Long, alpha: Float, style: Any?, mask: Int) {
        scope.drawPath(
            path,
            Color(color.toULong()),
            if (mask and 4 != 0) 1.0f else alpha,
            if (mask and 8 != 0) Fill else StrokeStyle.drawStyleOf(style),
        )
    }

    /** drawCircle of [color], [radius] px, at [center] (packed): bit 4 of [mask] leaves the style at Fill. */
    @JvmStatic
    fun drawCircle(scope: DrawScope, color: Long, radius: Float, center: Long, style: Any?, mask: Int) {
        scope.drawCircle(
            Color(color.toULong()), radius, offset(center),
            style = if (mask and 16 != 0) Fill else StrokeStyle.drawStyleOf(style),
        )
    }

    /** A line from [start] to [end] (packed offsets) on [canvas], with the platform [paint]. */
    @JvmStatic
    fun drawLine(canvas: androidx.compose.ui.graphics.Canvas, start: Long, end: Long, paint: android.graphics.Paint) {
        val from = offset(start)
        val to = offset(end)
        canvas.nativeCanvas.drawLine(from.x, from.y, to.x, to.y, paint)
    }
}
