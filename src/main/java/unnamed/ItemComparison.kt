/*
 * Decides whether an old and a new list item are equivalent, reading both lists at positions
 * shifted by one shared offset.
 */
package unnamed

class ItemComparison(
    private val owner: ListDiffer,
    private var state: DiffState,
    private var offset: Int,
    private var oldList: CallbackList<Any>,
    private var newList: CallbackList<Any>,
    private var detectMoves: Boolean
) {

    fun areItemsEquivalent(oldPos: Int, newPos: Int): Boolean {
        val oldItem: Any = oldList.itemAt(offset + oldPos)
        val newItem: Any = newList.itemAt(offset + newPos)
        // Unequal items still count as equivalent when they share a runtime class, for example two
        // different strings.
        return if (oldItem == newItem) {
            true
        } else {
            oldItem.javaClass == newItem.javaClass
        }
    }
}
