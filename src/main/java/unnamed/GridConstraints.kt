package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/**
 * Padding on each side of content (Compose's PaddingValues) under the short name some screens
 * give it, with its left ([b]) and right ([c]) sides as plain dp numbers.
 */
interface wi6 : PaddingValues {
    fun b(layoutDirection: LayoutDirection): Float = calculateLeftPadding(layoutDirection).value

    fun c(layoutDirection: LayoutDirection): Float = calculateRightPadding(layoutDirection).value
}

/** Padding of [start], [top], [end] and [bottom] dp (Compose's PaddingValues(start, top, end, bottom)). */
class GridConstraints(
    @JvmField val start: Float,
    @JvmField val top: Float,
    @JvmField val end: Float,
    @JvmField val bottom: Float,
) : wi6 {
    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp =
        (if (layoutDirection == LayoutDirection.Ltr) start else end).dp

    override fun calculateTopPadding(): Dp = top.dp

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp =
        (if (layoutDirection == LayoutDirection.Ltr) end else start).dp

    override fun calculateBottomPadding(): Dp = bottom.dp

    override fun equals(other: Any?): Boolean = other is GridConstraints && other.start == start &&
        other.top == top && other.end == end && other.bottom == bottom

    override fun hashCode(): Int = ((start.hashCode() * 31 + top.hashCode()) * 31 + end.hashCode()) * 31 + bottom.hashCode()

    override fun toString(): String = "PaddingValues(start=$start.dp, top=$top.dp, end=$end.dp, bottom=$bottom.dp)"
}
