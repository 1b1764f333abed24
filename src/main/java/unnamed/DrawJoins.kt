package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawContext
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.geometry.Offset

/*
 * The draw scopes as the lowered draw lambdas name them. Sizes and offsets travel packed in a Long
 * as Compose packs them: the first value's float bits in the high 32 bits, the second's in the
 * low 32.
 */

/** The scope a draw lambda draws into. */
typealias DrawScope2 = DrawScope

/** The scope of a draw modifier: draws its own content with drawContent(). */
typealias DrawTarget = ContentDrawScope

/** A content draw scope as the clip-and-draw lambdas cast it. */
typealias DrawWrapper = ContentDrawScope

/** The transform of a draw context (clipRect, translate, ...). */
typealias ClipTransform = DrawTransform

private fun packSize(size: Size): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

private fun unpackSize(packed: Long): Size =
    Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

private fun unpackOffset(packed: Long): Offset =
    Offset(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xffffffffL).toInt()))

/** The scope's size, packed. */
fun DrawScope.size(): Long = packSize(size)

/** The draw context's size, packed. */
fun DrawContext.size(): Long = packSize(size)

/** The draw context's canvas. */
fun DrawContext.canvas(): Canvas = canvas

/** The draw scope the content draw scope draws through (itself). */
val ContentDrawScope.canvasScope: DrawScope get() = this

/** clipRect with the clip operation by its value: 0 Difference, 1 Intersect. */
fun DrawTransform.clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) =
    clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)

/** Blend modes by their value (0 Clear, 3 SrcOver, ...). */
val blendModes: List<BlendMode> = listOf(
    BlendMode.Clear, BlendMode.Src, BlendMode.Dst, BlendMode.SrcOver, BlendMode.DstOver,
    BlendMode.SrcIn, BlendMode.DstIn, BlendMode.SrcOut, BlendMode.DstOut, BlendMode.SrcAtop,
    BlendMode.DstAtop, BlendMode.Xor, BlendMode.Plus, BlendMode.Modulate, BlendMode.Screen,
    BlendMode.Overlay, BlendMode.Darken, BlendMode.Lighten, BlendMode.ColorDodge,
    BlendMode.ColorBurn, BlendMode.Hardlight, BlendMode.Softlight, BlendMode.Difference,
    BlendMode.Exclusion, BlendMode.Multiply, BlendMode.Hue, BlendMode.Saturation, BlendMode.Color,
    BlendMode.Luminosity,
)

/**
 * drawRect with a packed colour, offset and size. A set bit in [mask] leaves that argument at
 * its default: bit 3 the alpha (1), bit 4 the style (Fill), bit 5 the colour filter (none), bit 6
 * the blend mode (SrcOver).
 */
fun DrawScope.Companion.drawRect(
    scope: DrawScope, color: Long, topLeft: Long, size: Long, alpha: Float,
    colorFilter: ColorFilter?, blendMode: Int, mask: Int,
) {
    scope.drawRect(
        Color(color.toULong()),
        unpackOffset(topLeft),
        unpackSize(size),
        if (mask and 8 != 0) 1.0f else alpha,
        Fill,
        if (mask and 32 != 0) null else colorFilter,
        if (mask and 64 != 0) DrawScope.DefaultBlendMode else blendModes[blendMode],
    )
}

/** Restores the canvas saved before a clipped draw and puts the context's size back. */
object CanvasRestore {
    @JvmStatic
    fun restore(context: DrawContext, size: Long) {
        context.canvas.restore()
        context.size = unpackSize(size)
    }

    /** [restore] under the name the shape highlight calls it by. */
    @JvmStatic
    fun restoreCanvas(context: DrawContext, size: Long) = restore(context, size)
}

/** Operations on packed sizes. */
object SizeOps {
    /** The size with its height replaced. */
    @JvmStatic
    fun withHeight(size: Long, height: Float): Long = packSize(unpackSize(size).copy(height = height))

    /** The smaller of width and height. */
    @JvmStatic
    fun minDimension(size: Long): Float = unpackSize(size).minDimension

    /** Whether two packed sizes are the same size. */
    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = unpackSize(a) == unpackSize(b)
}
