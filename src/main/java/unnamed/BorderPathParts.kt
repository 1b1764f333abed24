package unnamed

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.Stroke

/*
 * What a rounded border (SixCaptureLambda kind 1) is drawn from: the stroke, the round rectangle
 * with its corner radii, and the path that is the ring between it and the rectangle inset by the
 * stroke.
 */

/** The border's stroke. */
class StrokeHolder(@JvmField val stroke: Stroke)

/** The stroke's width (px). */
val Stroke.a: Float get() = width

/**
 * A rounded rectangle (px) whose corner radii are packed as Compose packs a CornerRadius: x's
 * float bits high, y's low.
 */
class RoundRectData(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
    @JvmField val topLeftRadius: Long,
    @JvmField val topRightRadius: Long,
    @JvmField val bottomRightRadius: Long,
    @JvmField val bottomLeftRadius: Long,
) {
    val width: Float get() = right - left

    val height: Float get() = bottom - top

    /** The same rectangle as Compose's RoundRect. */
    fun toRoundRect(): RoundRect = RoundRect(
        left, top, right, bottom,
        corner(topLeftRadius), corner(topRightRadius), corner(bottomRightRadius), corner(bottomLeftRadius),
    )

    private fun corner(packed: Long): CornerRadius =
        CornerRadius(Float.fromBits((packed shr 32).toInt()), Float.fromBits((packed and 0xFFFFFFFFL).toInt()))
}

/** A path the border is built in and drawn from (Compose's Path). */
typealias PathHolder = Path

/** The same path, as the border's rebuild names it. */
typealias hm = Path

/** Adds [rect] to [path] as a closed contour. */
fun Path.Companion.addRoundRect(path: Path, rect: RoundRectData) {
    path.addRoundRect(rect.toRoundRect())
}

/** Empties the path (reset). */
fun Path.j() {
    reset()
}

/**
 * Makes this path [first] combined with [second] by [operation]: 0 difference, 1 intersect,
 * 2 union, 3 xor, 4 reverse difference.
 */
fun Path.i(first: Path, second: Path, operation: Int): Boolean = op(
    first,
    second,
    when (operation) {
        0 -> PathOperation.Difference
        1 -> PathOperation.Intersect
        2 -> PathOperation.Union
        3 -> PathOperation.Xor
        else -> PathOperation.ReverseDifference
    },
)
