package unnamed

import android.graphics.Bitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter

/**
 * An entry of an effect catalog list (a filter, a preset or a sky): its file name and full path
 * ([tag]), its thumbnail drawable, the category it is filed under, and whether it is locked
 * behind a purchase.
 */
data class CandidateItem(
    val fileName: String,
    val drawableResource: Int,
    val tag: String,
    val category: CategoryEntity?,
    val isLocked: Boolean,
    /** The mark shown on the card (favourite, custom or none). */
    val badge: Badge? = null,
    @JvmField val isFavorite: Boolean = false,
    /** A user's own entry (a custom sky, preset or filter) rather than a bundled one. */
    val isCustom: Boolean = false,
    /** What a custom entry was made from (its source path); null for bundled entries. */
    val origin: Any? = null,
    /** The name the card shows when it is not its file name (a sky's label); null otherwise. */
    val shownName: String? = null,
    /**
     * Whether a catalog grid puts a header with the card's [category] before it (the card that
     * opens its category); the card builders here mark none.
     */
    val showsCategoryHeader: Boolean = false,
) : NamedValue2, PresetPack {
    /** The thumbnail drawable, or null when the entry has none (drawableResource 0). */
    @JvmField val drawableId: Int? = drawableResource.takeIf { it != 0 }

    /** Where the picture of an entry without a drawable lies: its full path ([tag]); null otherwise. */
    @JvmField val imageUrl: String? = if (drawableResource == 0) tag else null

    /** The name the card shows: its own label, else its file name. */
    val displayName: String get() = shownName ?: fileName

    /** The card's action buttons (EffectItemComposables): its favourite mark (SAVE). */
    @JvmField
    val actions: ActionList = ActionList(listOf(EventPayload.SAVE))

    /** The card's primary action button: none. */
    @JvmField
    val primaryAction: EventPayload? = null

    /** The key a card list tells entries apart by: the full path. */
    val key: String get() = tag

    /** The order within a card list: unlocked entries before locked ones. */
    val extra: Boolean get() = isLocked

    /** The name the list shows and finds the entry by (its file name), as the start effects read it. */
    @JvmField
    val name: String = fileName

    /** The entry's identity: its full path. */
    val id: String get() = tag

    /** The name the list shows and finds the entry by (its file name). */
    override fun getName(): String = fileName

    /**
     * The entry's preview image, once one is made (the preset panel's pack cards and thumbnails
     * draw it); null until then, and those then draw nothing in its place.
     */
    @JvmField
    var bitmap: Bitmap? = null

    /** The drawable an icon of the entry shows (its thumbnail drawable), boxed as Java reads it. */
    @JvmField
    val iconRes: Int? = drawableResource

    /** What an icon of the entry is described by for accessibility: the name the card shows. */
    @JvmField
    val contentDescription: String = shownName ?: fileName

    /** The icon a tab of the entry shows while not active; no file gives one: an empty picture. */
    @JvmField
    val label: Painter = ColorPainter(Color.Transparent)

    /** That icon's tint; no file gives one: none (unspecified). */
    @JvmField
    val detail: Long = ColorOps.UNSPECIFIED
}

/** A card of a card list, as the sky, preset and filter lists name their entries. */
typealias ProjectItem = CandidateItem
