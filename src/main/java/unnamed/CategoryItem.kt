package unnamed

/** An entry of a catalog list that belongs to a category. */
interface CategoryItem {
    fun category(): CategoryEntity
}
