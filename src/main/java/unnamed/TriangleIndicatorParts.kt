package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/*
 * What drawTriangleIndicator (CommonUtils2.kt) draws with: the draw scope, a path and a stroke.
 */

/** The scope a Compose draw block draws in. */
typealias CanvasScope = DrawScope

/** The side a triangle indicator points from (Left is ordinal 0, Right ordinal 1). */
typealias TriangleDirection = Side

/** A paint of the graphics layer (PaintWrapper is the Android one). */
typealias PaintWrapperBase = GraphicsPaint

object Paths {
    /** A new empty path. */
    @JvmStatic
    fun create(): Path = Path()
}

/**
 * drawPath with its defaults: bit 2 of [mask] leaves the alpha at 1, bit 3 the style at a fill;
 * no colour filter and the default blend mode. [style] is a StrokeStyle or a Compose draw style.
 */
fun DrawScope.Companion.drawPathDefault(scope: DrawScope, path: Path, color: Long, alpha: Float, style: Any?, mask: Int) {
    scope.drawPath(
        path,
        Color(color.toULong()),
        if (mask and 4 != 0) 1.0f else alpha,
        if (mask and 8 != 0) Fill else StrokeStyle.drawStyleOf(style),
    )
}

/**
 * A stroke of [width] px: bit 1 of [mask] leaves the miter at its default, bit 2 the cap at butt,
 * bit 3 the join at miter, bit 4 the path effect at none. Caps and joins are numbered as Compose
 * numbers them (cap 0 butt, 1 round, 2 square; join 0 miter, 1 round, 2 bevel).
 */
class StrokeStyle(width: Float, miter: Float, cap: Int, join: Int, pathEffect: PathEffect?, mask: Int) {
    /** The Compose stroke this style draws with. */
    @JvmField
    val stroke: Stroke = Stroke(
        width,
        if (mask and 2 != 0) Stroke.DefaultMiter else miter,
        if (mask and 4 != 0) StrokeCap.Butt else when (cap) { 1 -> StrokeCap.Round; 2 -> StrokeCap.Square; else -> StrokeCap.Butt },
        if (mask and 8 != 0) StrokeJoin.Miter else when (join) { 1 -> StrokeJoin.Round; 2 -> StrokeJoin.Bevel; else -> StrokeJoin.Miter },
        if (mask and 16 != 0) null else pathEffect,
    )

    companion object {
        /** The Compose draw style of [style]: a StrokeStyle's stroke, a draw style as it is, a fill for anything else. */
        @JvmStatic
        fun drawStyleOf(style: Any?): DrawStyle = when (style) {
            is StrokeStyle -> style.stroke
            is DrawStyle -> style
            else -> Fill
        }
    }
}
