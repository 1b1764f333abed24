package unnamed

/** Read-only sets as the files build them. */
object SetFactory {
    /** A set of the one [element]. */
    @JvmStatic
    fun <T> of(element: T): Set<T> = setOf(element)

    /** The set of [elements] in their order, sized for [expectedSize] of them; a repeated one is kept once. */
    @JvmStatic
    fun setOf(expectedSize: Int, vararg elements: Any?): Set<Any?> {
        val set = LinkedHashSet<Any?>(maxOf(expectedSize, elements.size) * 4 / 3 + 1)
        elements.forEach { set.add(it) }
        return set
    }
}
