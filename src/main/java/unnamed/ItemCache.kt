package unnamed

/** The keys of a lazy list's items, by index. */
fun interface ItemCache {
    fun getKey(index: Int): Any
}
