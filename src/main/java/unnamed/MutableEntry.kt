/*
 * A writable map entry that an EntryIterator creates for the entry it last returned; setting its
 * value writes the change through to the iterator's map.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

class MutableEntry(val owner: EntryIterator) : MutableMap.MutableEntry<Any?, Any?> {
    override val key = owner.previous!!.key
    var currentValue = owner.previous!!.value
    override val value: Any?
        get() = currentValue
    override fun setValue(newVal: Any?): Any? {
        val mapOfElement = owner.map
        // The write happens only if the map's modification count still equals the iterator's
        // expected count.
        if (mapOfElement.readable.modification == owner.expectedModCount) {
            val oldValue = currentValue
            mapOfElement.put(key, newVal)
            currentValue = newVal
            return oldValue
        } else Errors2.concurrentModification()
    }
}
