package unnamed

/*
 * The measured items of the app's own lazy layouts (ScrollableMeasureResult, ItemsAction): what a
 * measure pass found, and the placement animations that follow the items.
 */

/** What the lazy layout knows of its content at a measure pass: how many items it has. */
class LazyItemsInfo(@JvmField val itemCount: Int)

/** The placement animation of one placeable of an item: its offset (packed x high, y low) before the move. */
class ItemAnimation(@JvmField var rawOffset: Long)

/** The running placement animations, by item key and placeable index. */
class ItemAnimator {
    @JvmField val animations: MutableMap<Any?, Array<ItemAnimation?>> = HashMap()

    /** The animation of placeable [index] of the item of [key], if one runs. */
    fun animationFor(index: Int, key: Any?): ItemAnimation? = animations[key]?.getOrNull(index)

    /** The node that draws the disappearing items of this animator, the layout that hosts it and its index there. */
    @JvmField var displayingNode: DisappearingItemsNode? = null
    @JvmField var host: Any? = null
    @JvmField var hostIndex: Int = -1

    /** Ends every running placement animation (when another animator takes over the node). */
    fun releaseAnimations() {
        animations.clear()
    }
}

/**
 * One measured item: its [placeables] with their offsets inside the item ([placeableOffsets], x and y
 * of each in turn), its [offset] in the layout (packed x high, y low; Int.MIN_VALUE until positioned)
 * and the [visualOffset] it is drawn at while animating, whether it is placed relative to the layout
 * direction, whether it is [pinned] (kept although out of view), its main axis size with the spacing
 * after it, and the [animator] of its placements.
 */
class MeasuredItem(
    @JvmField val index: Int,
    @JvmField val key: Any?,
    @JvmField val placeables: List<*>,
    @JvmField val placeableOffsets: IntArray,
    @JvmField val isRelative: Boolean,
    @JvmField val pinned: Boolean,
    @JvmField val mainAxisSizeWithSpacing: Int,
    @JvmField val animator: ItemAnimator,
) {
    @JvmField var offset: Long = Int.MIN_VALUE.toLong()
    @JvmField var visualOffset: Long = 0L

    fun mainAxisSizeWithSpacing(): Int = mainAxisSizeWithSpacing
}
