package unnamed

class MutableEntry<K, V>(val owner: EntryIterator<K, V>) : MutableMap.MutableEntry<K, V> {
    /**
     * Key and value come from owner.previous at construction, so it must be non-null then.
     */
    override val key = owner.previous!!.key
    var currentValue = owner.previous!!.value
    override val value: V
        get() = currentValue
    override fun setValue(newVal: V): V {
        val mapOfElement = owner.map
        // Writes are allowed only while the map is unchanged since the iterator's snapshot;
        // otherwise a concurrent modification error is raised.
        if (mapOfElement.readableRecord().modification == owner.expectedModCount) {
            val oldValue = currentValue
            mapOfElement.put(key, newVal)
            currentValue = newVal
            return oldValue
        } else Errors2.concurrentModification()
    }
}
