package unnamed

/**
 * A map filled by [put] and then sealed by [c] (the standard library's map builder), keyed by
 * string: once built it takes no more entries.
 */
class tk5(initialCapacity: Int) : LinkedHashMap<String?, Any?>(initialCapacity) {
    private var built = false

    override fun put(key: String?, value: Any?): Any? {
        check(!built) { "The map is already built" }
        return super.put(key, value)
    }

    /** Seals the map and hands it back. */
    fun c(): tk5 {
        built = true
        return this
    }
}
