package unnamed

/** The entries (measurables) that make up the item at an index of a lazy list. */
fun interface ItemSource {
    fun itemsAt(index: Int): List<MeasurableEntry>
}
