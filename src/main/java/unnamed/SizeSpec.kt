package unnamed

import androidx.compose.ui.unit.Dp

/**
 * The sizes a card selector lays its items out by (SelectorComposables.renderSelector): the width
 * of an ordinary item, the gap between items, and the width of an extended item, all in dp.
 * PanelContent builds its thumbnail bounds from the thumbnail width, a 16 dp gap and 124 dp for
 * extended items; the defaults are the regular layout's. A data class, so that equal sizes built anew on each recomposition key the
 * selector's remembered widths the same.
 */
data class SizeSpec(
    val itemWidthDp: Float = DEFAULT_ITEM_WIDTH,
    val spacingDp: Float = DEFAULT_SPACING,
    val extendedItemWidthDp: Float = DEFAULT_ITEM_WIDTH + DEFAULT_SPACING,
) {
    /**
     * The default sizes, as a lowered call that gives no values asks for them: [defaultsMask] is
     * its defaults mask, 7 (item width, gap and extended width all defaulted).
     */
    constructor(@Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this()

    companion object {
        /** An ordinary card's width, dp. */
        const val DEFAULT_ITEM_WIDTH: Float = 96f

        /** The default gap between cards, dp. */
        const val DEFAULT_SPACING: Float = 8f
    }

    /** The width of an ordinary item. */
    val itemWidth: Dp get() = Dp(itemWidthDp)

    /** The gap between two items. */
    val spacing: Dp get() = Dp(spacingDp)

    /** The width of an extended item (ExtendedProjectItem). */
    val extendedItemWidth: Dp get() = Dp(extendedItemWidthDp)
}

/** The selector's name for its sizes. */
typealias SelectorDimensions = SizeSpec
