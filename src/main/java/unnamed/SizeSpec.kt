package unnamed

import androidx.compose.ui.unit.Dp

/**
 * The sizes a card selector lays its items out by (SelectorComposables.renderSelector): the width
 * of an ordinary item, the gap between items, and the width of an extended item, all in dp.
 * PanelContent builds its thumbnail bounds from the thumbnail width, a 16 dp gap and 124 dp for
 * extended items. A data class, so that equal sizes built anew on each recomposition key the
 * selector's remembered widths the same.
 */
data class SizeSpec(
    val itemWidthDp: Float,
    val spacingDp: Float,
    val extendedItemWidthDp: Float,
) {
    /** The width of an ordinary item. */
    val itemWidth: Dp get() = Dp(itemWidthDp)

    /** The gap between two items. */
    val spacing: Dp get() = Dp(spacingDp)

    /** The width of an extended item (ExtendedProjectItem). */
    val extendedItemWidth: Dp get() = Dp(extendedItemWidthDp)
}

/** The selector's name for its sizes. */
typealias SelectorDimensions = SizeSpec
