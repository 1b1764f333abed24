package unnamed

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
) {
    /** The entry's identity: its full path. */
    val id: String get() = tag

    /** The name shown for the entry. */
    val name: String get() = fileName
}
