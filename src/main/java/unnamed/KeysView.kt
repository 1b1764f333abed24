package unnamed

/** The keys of [map] as a read-only set backed by the map's entries. */
class KeysView<K>(@JvmField val map: Map<K, *>, @JvmField val kind: Int) : AbstractSet<K>() {
    override val size: Int
        get() = map.size

    override fun contains(element: K): Boolean = map.containsKey(element)

    override fun iterator(): Iterator<K> {
        val entries = map.entries.iterator()
        return object : Iterator<K> {
            override fun hasNext(): Boolean = entries.hasNext()
            override fun next(): K = entries.next().key
        }
    }
}
