package unnamed

/*
 * What ItemsOverlay (the card list's overlay) takes besides the library's own classes.
 */

/** The cards' width when a card gives none ([itemWidth], dp) and the gap between them ([spacing], dp). */
class ItemSizing(@JvmField val itemWidth: Float, @JvmField val spacing: Float)

/**
 * What the overlay's effect hands each card of the current selection once its list is ready: it
 * keeps the list's start padding ([startPaddingPx]), the box's [constraints] and the [tabs]; the
 * callers show nothing more that it does.
 */
class ItemOffsetLambda(
    @JvmField val startPaddingPx: Int,
    @JvmField val constraints: DensityConstraints,
    @JvmField val tabs: List<*>,
) : (CombinedFilterState) -> Unit {
    override fun invoke(item: CombinedFilterState) = Unit
}
