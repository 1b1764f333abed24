package unnamed

import kotlinx.coroutines.flow.StateFlow

/** The card a card list has selected; [isHero] when it was picked by the app rather than tapped. */
data class Selection(
    val item: CandidateItem,
    val isHero: Boolean,
) {
    /** Selections are matched by the key of their card. */
    val id: String get() = item.key

    /** The selected card, as the preset panel's start effect reads it. */
    @JvmField
    val candidate: CandidateItem = item

    /** The selected card, as the sky panel's start effect reads it. */
    @JvmField
    val sky: CandidateItem = item

    /** The selected card, as the preset panel's action row reads it (its name). */
    @JvmField
    val info: CandidateItem = item
}

/** A card list's selection as its panels' start effects read it: its [state]. */
class SelectionStore(@JvmField val state: StateFlow<Selection?>) {
    /** The same flow, as the presets screen's dialog actions read it. */
    @JvmField
    val flow: StateFlow<Selection?> = state
}

/** The scale of a card list's cards; [isExpanded] when the user set it by hand. */
data class ScaleValue(
    val isExpanded: Boolean,
    val scale: Float,
) {
    /** The scale, as the preset panel's amount slider reads it. */
    @JvmField
    val value: Float = scale
}

/** What the mark on a catalog card says. */
enum class BadgeType {
    DEFAULT,
    CUSTOM,
    FAVORITE,
}

/** The mark a catalog card shows, for the entry with [key]. */
data class Badge(
    val key: String,
    val type: BadgeType,
)

/**
 * A pack offer: the pack a purchase screen is opened from, as the analytics report it ([packName], [sku]), and the
 * rating badge that shows it (RatingBadgesKt; PackPanelContent kinds 1 and 2 hand one object to both).
 */
open class PurchaseSource(
    val packName: String,
    val sku: String,
    smallImage: Int?,
    largeImage: Int?,
    plusCount: Int,
    labelRes: Int,
) : RatingInfo(smallImage, largeImage, plusCount, labelRes)

/**
 * The order a card list shows its entries in: favourites first, each group keeping the order it
 * was given in.
 */
fun arrangeItems(items: List<CandidateItem>): List<CandidateItem> {
    val (favorites, others) = items.partition { it.isFavorite }
    return favorites + others
}
