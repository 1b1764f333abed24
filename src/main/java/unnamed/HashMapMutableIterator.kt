/*
 * Mutable iterator over a persistent hash map builder that keeps the trie path inherited from
 * HashMapBaseIterator and allows removal while iterating. next records the key under the cursor at
 * pathLastIndex before advancing. remove deletes that key from the builder, then rebuilds the path
 * from the root with seekKey, because the removal can reshape the trie. expectedModCount is
 * checked on each next and refreshed after each remove, so only removals made through this
 * iterator keep it usable. Each remove must follow its own next.
 */
package unnamed

open class HashMapMutableIterator(
    @JvmField val map: PersistentHashMapBuilder,
    trieNodes: Array<TrieNodeCursor>
) : HashMapBaseIterator(map.root, trieNodes), MutableIterator<Any?> {
    /**
     * Key returned by the last next, which remove deletes; it is cleared again after each remove.
     */
    @JvmField
    var currentKey: Any? = null

    @JvmField
    var canRemove = false

    /**
     * Snapshot of the builder's modCount; next reports concurrent modification when the two
     * differ.
     */
    @JvmField
    var expectedModCount = map.modCount

    /**
     * Moves the path down the trie until it points at [key]. Past a depth of six levels the node holds
     * colliding keys and is scanned linearly.
     */
    fun seekKey(hashCode: Int, node: HashTrieNode, key: Any?, pathIndex: Int, hashCode_replacement: Int, hasReplacement: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val trieNodes = this.path as Array<TrieNodeCursor>

        // Each level uses five more hash bits. For example, pathIndex 6 gives shift 30 and is
        // still a trie node, while pathIndex 7 gives 35 and takes the collision branch.
        val shift = pathIndex * 5
        if (shift > 30) {
            val collisionsNode = node
            val cursor = trieNodes[pathIndex]
            val buffer = collisionsNode.buffer
            cursor.buffer = buffer
            cursor.dataSize = buffer.size
            cursor.index = 0
            // Keys sit at even indexes with their values after them, so the scan steps by two
            // until it reaches key.
            while (trieNodes[pathIndex].buffer[trieNodes[pathIndex].index] != key) {
                trieNodes[pathIndex].index += 2
            }
            pathLastIndex = pathIndex
            return
        } else {
            // In remove, the replacement hash is that of the key just deleted, so otherBit marks
            // where that key sat at this level.
            val otherBit = if (hasReplacement) 1.shl(InterpolationUtil.indexSegment(hashCode_replacement, shift)) else 0
            val bit = 1.shl(InterpolationUtil.indexSegment(hashCode, shift))
            if (node.hasEntryAt(bit)) {
                val valueIndex = node.entryKeyIndex(bit)
                // When the deleted key shared this bit and the old path reached deeper, the sought
                // entry now lives at this shallower node. It is copied into a two-slot buffer at
                // the old last level, and pathLastIndex is left unchanged.
                if (bit == otherBit && pathIndex < pathLastIndex) {
                    val cursor = trieNodes[pathLastIndex]
                    cursor.buffer = arrayOf(node.buffer[valueIndex], node.buffer[valueIndex + 1])
                    cursor.dataSize = 2
                    cursor.index = 0
                } else {
                    val cursor = trieNodes[pathIndex]
                    cursor.buffer = node.buffer
                    // dataSize counts only the key and value slots of direct entries; a dataMap
                    // with three bits set gives 6.
                    cursor.dataSize = Integer.bitCount(node.dataMap) * 2
                    cursor.index = valueIndex
                    this.pathLastIndex = pathIndex
                }
                return
            }
            // No entry at this bit means the hash continues into a child node, so the cursor
            // records the child's index before recursing one level deeper.
            val trieNodeIndex = node.nodeIndex(bit)
            val child = node.nodeAtIndex(trieNodeIndex)
            val cursor = trieNodes[pathIndex]
            cursor.buffer = node.buffer
            cursor.dataSize = Integer.bitCount(node.dataMap) * 2
            cursor.index = trieNodeIndex
            seekKey(hashCode, child, key, pathIndex + 1, hashCode_replacement, hasReplacement)
            return
        }
    }

    final override fun next(): Any? {
        if (map.modCount != expectedModCount) {
            Errors.concurrentModification()
            return null
        }
        if (hasNextFlag) {
            @Suppress("UNCHECKED_CAST")
            val trieNodes = this.path as Array<TrieNodeCursor>
            // The key is read before super.next moves the cursor, which is what lets remove know
            // what to delete.
            currentKey = trieNodes[pathLastIndex].buffer[trieNodes[pathLastIndex].index]
            canRemove = true
            return super.next()
        }
        CollectionErrors.noSuchElement()
        return null
    }

    final override fun remove() {
        if (!canRemove) {
            com.appsflyer.internal.s.e()
            return
        }
        @Suppress("UNCHECKED_CAST")
        val mutableMap = map as MutableMap<Any?, Any?>
        // While elements remain, the key now under the cursor is read before the removal, and the
        // path is then sought again for it from the new root.
        if (hasNextFlag) {
            if (!hasNextFlag) {
                CollectionErrors.noSuchElement()
                return
            }
            @Suppress("UNCHECKED_CAST")
            val trieNodes = this.path as Array<TrieNodeCursor>
            val node = trieNodes[pathLastIndex]
            val currentKeyValue = node.buffer[node.index]
            mutableMap.remove(currentKey)
            seekKey(currentKeyValue?.hashCode() ?: 0, map.root, currentKeyValue, 0, currentKey?.hashCode() ?: 0, true)
        } else {
            // With nothing left to visit, there is no path to rebuild and only the removal is
            // needed.
            mutableMap.remove(currentKey)
        }
        currentKey = null
        canRemove = false
        // Adopting the builder's new modCount lets iteration continue after the iterator's own
        // removal.
        expectedModCount = map.modCount
    }
}
