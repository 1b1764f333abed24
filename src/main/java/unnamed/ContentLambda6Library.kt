@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

/*
 * The library types and calls that ContentLambda6's library bodies name: case 8 is the restart of
 * compose-ui's ProvideCommonCompositionLocals, case 13 the column slots of foundation's
 * LazyVerticalStaggeredGrid, case 15 the scrolling column of material3's DropdownMenuContent.
 * ContentLambda6 names the library types by import aliases (other files use some of those names
 * for other things).
 */

/** The packed value of the constraints. */
val Constraints.packed: Long
    get() = value

/** The maximum width of the constraints packed in [packed]. */
fun Constraints.Companion.maxWidth(packed: Long): Int = Constraints(packed).maxWidth

/** [dp] in whole pixels. */
fun Density.roundToPx(dp: Dp): Int = dp.roundToPx()

/** The number of columns: the cell sizes the library works out for them, counted. */
val StaggeredGridCells.Fixed.count: Int
    get() = with(this) { Density(1f).calculateCrossAxisCellSizes(0, 0).size }

/** The gap between columns. */
fun Arrangement.Horizontal.spacing(): Dp = spacing

/** Arranges [sizes] in [total] pixels, writing each offset to [out]. */
fun Arrangement.Horizontal.arrange(density: Density, total: Int, sizes: IntArray, direction: LayoutDirection, out: IntArray) {
    with(this) { density.arrange(total, sizes, direction, out) }
}

/** Padding arithmetic in a given layout direction, and the vertical padding of a modifier. */
object InsetMath {
    @JvmStatic
    fun start(padding: PaddingValues, direction: LayoutDirection): Dp = padding.calculateStartPadding(direction)

    @JvmStatic
    fun end(padding: PaddingValues, direction: LayoutDirection): Dp = padding.calculateEndPadding(direction)

    /**
     * [modifier] padded by [horizontal] and [vertical]; bit 0 of [mask] leaves the horizontal
     * padding at its default (none), bit 1 the vertical one.
     */
    @JvmStatic
    fun fill(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier): Modifier =
        modifier.padding(
            horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp,
            vertical = if (mask and 2 != 0) 0.dp else vertical.dp,
        )
}

/** The vertical padding of a dropdown menu's content (material3's). */
object FillDefaults {
    @JvmField
    val value: Float = androidx.compose.material3.DropdownMenuVerticalPadding.value
}

/** The width and scroll modifiers of a scrolling column. */
object ScrollModifiers {
    /** [modifier] whose width is its content's [mode] intrinsic width. */
    @JvmStatic
    fun intrinsic(modifier: Modifier, mode: IntrinsicSize): Modifier = modifier.width(mode)

    /** [modifier] scrolled vertically by [state]; [mask] leaves the other settings at their defaults. */
    @JvmStatic
    fun scroll(modifier: Modifier, state: ScrollState, reverse: Boolean, mask: Int): Modifier =
        modifier.verticalScroll(state, reverseScrolling = if (mask and 8 != 0) false else reverse)
}

/** The receiver of a column's content. */
object ColumnReceiver {
    @JvmField
    val instance: ColumnScope = ColumnScopeInstance
}
