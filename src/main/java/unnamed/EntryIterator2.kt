/*
 * Presents either a map builder's or a set builder's mutable iterator as one iterator of entries.
 * The constructor fixes mode, and hasNext, next and remove all branch on it to cast delegate back
 * to the matching wrapped type.
 */
package unnamed

class EntryIterator2 : MutableIterator<MutableMap.MutableEntry<*, *>> {
    /**
     * delegate is either a HashMapMutableIterator or a HashSetMutableIterator, depending on the
     * constructor used.
     */
    val delegate: Any

    /**
     * A mode of 0 means a map builder, and any other value is treated as a set builder.
     */
    val mode: Int

    // Both modes wrap an iterator that walks the trie with one step object per level.
    constructor(hashMap: HashMapBuilder<*, *>) {
        mode = 0
        delegate = HashMapMutableIterator(hashMap, Array<TrieStep>(8) { TrieStepFirst(this) })
    }

    constructor(hashSet: HashSetBuilder<*>) {
        mode = 1
        delegate = HashSetMutableIterator(hashSet, Array<TrieStep>(8) { TrieStepSecond(this) })
    }

    override fun hasNext(): Boolean {
        return when (mode) {
            // hasNext only reads the delegate's flag and does not advance the iteration.
            0 -> (delegate as HashMapMutableIterator<*, *>).hasNextFlag
            else -> (delegate as HashSetMutableIterator<*>).hasNextFlag
        }
    }

    override fun next(): MutableMap.MutableEntry<*, *> {
        return when (mode) {
            0 -> (delegate as HashMapMutableIterator<*, *>).next() as MutableMap.MutableEntry<*, *>
            else -> (delegate as HashSetMutableIterator<*>).next() as MutableMap.MutableEntry<*, *>
        }
    }

    override fun remove() {
        when (mode) {
            0 -> (delegate as HashMapMutableIterator<*, *>).remove()
            else -> (delegate as HashSetMutableIterator<*>).remove()
        }
    }
}
