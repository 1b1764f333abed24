package unnamed

/** Makes a list's item for its index. */
fun interface ItemFactory {
    fun create(index: Int?): Any?
}

/** Finds a list's item (or its key) by its index. */
fun interface ItemLookup {
    fun lookup(index: Int?): Any?
}

/** A list's loaded [items]; an index not loaded yet resolves to a default value. */
class PagedItems(@JvmField val items: List<Any?>, @JvmField val defaultValue: Any?) {
    /** The item at [index], or [default] when there is none. */
    fun resolve(index: Int?, default: Any?): Any? =
        if (index != null && index >= 0 && index < items.size) items[index] else default
}
