@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItem
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredItemProvider
import androidx.compose.foundation.lazy.grid.LazyGridMeasuredLineProvider
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider

/*
 * Compose lazy grid names as LambdaDispatcher cases 13 and 14 (lowered copies of the grid's own
 * measuring lambdas: the prefetch's item constraints of a line, and an item measured on its own
 * line) use them. The grid keeps some of its providers' fields private; those are read by
 * reflection.
 */

/** Works out which items a grid line holds (Compose's LazyGridSpanLayoutProvider). */
internal typealias GridLineCalculator = LazyGridSpanLayoutProvider

/** A grid line's items: the first one's index ([firstItemIndex]) and the spans of all. */
class GridLine(@JvmField val firstItemIndex: Int, @JvmField val spans: List<GridItemSpan>)

/** The items of line [line]. */
internal fun LazyGridSpanLayoutProvider.lineOf(line: Int): GridLine {
    val configuration = getLineConfiguration(line)
    return GridLine(configuration.firstItemIndex, configuration.spans)
}

/** The number of slots a line has. */
internal val LazyGridSpanLayoutProvider.lineCount: Int
    get() = slotsPerLine

/** The span of the item at [index], in a line of [lineCount] slots. */
internal fun LazyGridSpanLayoutProvider.spanOf(index: Int): Int = spanOf(index, slotsPerLine)

/** Measures a grid's lines (Compose's LazyGridMeasuredLineProvider). */
internal typealias GridMeasurer = LazyGridMeasuredLineProvider

/** What gives an item's constraints from its first slot and its span. */
internal typealias ChildConstraintsProvider = LazyGridMeasuredLineProvider

/** The constraints (packed) of an item that starts at slot [slot] and spans [span] slots. */
internal fun LazyGridMeasuredLineProvider.constraintsFor(slot: Int, span: Int): Long =
    childConstraints(slot, span).value

/** The span layout the line provider works lines out with. */
internal val LazyGridMeasuredLineProvider.lineCalculator: LazyGridSpanLayoutProvider
    get() {
        val field = LazyGridMeasuredLineProvider::class.java.getDeclaredField("spanLayoutProvider")
        field.isAccessible = true
        return field.get(this) as LazyGridSpanLayoutProvider
    }

/** An item's constraints. */
typealias ChildConstraints = androidx.compose.ui.unit.Constraints

/** An item's span in a grid line (Compose's GridItemSpan). */
typealias ItemSpan = GridItemSpan

/** The span's slot count, as the packed value it is kept in. */
val GridItemSpan.value: Long
    get() = currentLineSpan.toLong()

/** Measures a grid's items (Compose's LazyGridMeasuredItemProvider). */
internal typealias GridItemFactory = LazyGridMeasuredItemProvider

/** The item at [index] measured with [constraints] in lane [lane], [span] slots wide, [spacing] after it. */
internal fun LazyGridMeasuredItemProvider.createItem(
    index: Int,
    constraints: Long,
    lane: Int,
    span: Int,
    spacing: Int,
): LazyGridMeasuredItem = getAndMeasure(index, androidx.compose.ui.unit.Constraints(constraints), lane, span, spacing)

/** The spacing the provider leaves after an item along the main axis. */
internal val LazyGridMeasuredItemProvider.itemConfig: Int
    get() {
        val field = LazyGridMeasuredItemProvider::class.java.getDeclaredField("defaultMainAxisSpacing")
        field.isAccessible = true
        return field.getInt(this)
    }
