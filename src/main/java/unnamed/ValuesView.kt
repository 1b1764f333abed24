package unnamed

/** The values of [map] as a read-only collection backed by the map's entries. */
class ValuesView<V>(@JvmField val map: Map<*, V>, @JvmField val kind: Int) : AbstractCollection<V>() {
    override val size: Int
        get() = map.size

    override fun contains(element: V): Boolean = map.containsValue(element)

    override fun iterator(): Iterator<V> {
        val entries = map.entries.iterator()
        return object : Iterator<V> {
            override fun hasNext(): Boolean = entries.hasNext()
            override fun next(): V = entries.next().value
        }
    }
}
