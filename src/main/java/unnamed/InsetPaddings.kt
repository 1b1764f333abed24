package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/*
 * Insets as padding values in dp: their sides read as plain dp numbers, a source of insets to
 * compare them with, and the larger of the two on each side.
 */

/** Padding on each side of content (Compose's PaddingValues). */
typealias InsetPadding = PaddingValues

/** Padding of [start], [top], [end] and [bottom] dp. */
fun InsetPadding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** The left padding in dp for [direction]. */
fun PaddingValues.leftPadding(direction: LayoutDirection): Float = calculateLeftPadding(direction).value

/** The right padding in dp for [direction]. */
fun PaddingValues.rightPadding(direction: LayoutDirection): Float = calculateRightPadding(direction).value

/** The top padding in dp. */
val PaddingValues.top: Float
    get() = calculateTopPadding().value

/** The bottom padding in dp. */
val PaddingValues.bottom: Float
    get() = calculateBottomPadding().value

/** Insets on each side in dp. */
interface InsetSource {
    fun left(direction: LayoutDirection): Float

    fun right(direction: LayoutDirection): Float

    fun top(): Float

    fun bottom(): Float
}

/** The bounds of insets on each side, in dp. */
class InsetBounds(
    @JvmField val left: Float,
    @JvmField val top: Float,
    @JvmField val right: Float,
    @JvmField val bottom: Float,
) : InsetSource {
    override fun left(direction: LayoutDirection): Float = left

    override fun right(direction: LayoutDirection): Float = right

    override fun top(): Float = top

    override fun bottom(): Float = bottom

    override fun equals(other: Any?): Boolean = other is InsetBounds && other.left == left && other.top == top &&
        other.right == right && other.bottom == bottom

    override fun hashCode(): Int = ((left.hashCode() * 31 + top.hashCode()) * 31 + right.hashCode()) * 31 + bottom.hashCode()
}
