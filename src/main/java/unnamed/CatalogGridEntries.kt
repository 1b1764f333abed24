package unnamed

/*
 * The entries of a catalog grid (AppUtils2.CatalogGrid): the cards, a header before a card that
 * opens its category, and the one insert card (the grid's "insert-component" slot).
 */

/** An entry of a catalog grid. */
sealed interface CatalogListEntry

/** The header shown before a card that opens [category]. */
data class CategoryHeaderEntry(@JvmField val category: CategoryEntity) : CatalogListEntry

/** A card of the grid, showing [item]. */
data class CatalogItemEntry(@JvmField val item: NamedValue2) : CatalogListEntry

/** The insert card; the grid holds at most one, [INSTANCE]. */
class InsertEntry private constructor() : CatalogListEntry {
    companion object {
        @JvmField
        val INSTANCE = InsertEntry()
    }
}

/** Where a catalog is shown; the library opens scrolled past the user's own cards. */
enum class CatalogMode {
    LIBRARY,
}

/**
 * The key of the category a grid card belongs to (a card list entry's category id), which the grid
 * reports for the first card in view; null for a card without a category.
 */
fun NamedValue2.key(): String? = (this as? CandidateItem)?.category?.id
