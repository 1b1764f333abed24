/*
 * Provides a mutable list iterator over a PersistentVector. Elements in the trie are read through
 * a TrieIterator, and elements past the trie are read directly from vector.tail. Writes go
 * straight to the vector. After each write, the iterator rereads the size and modification count
 * and rebuilds its trie position, so later reads stay in sync. lastIndex tracks the element
 * returned by the last next or previous call. remove and set act on that element, and a value of
 * -1 blocks them.
 */
package unnamed

class PersistentVectorMutableIterator(
    @JvmField val vector: PersistentVector<Any?>,
    index: Int,
) : ListIteratorBase(index, vector.vectorSize, 1), MutableListIterator<Any?> {
    /**
     * -1 means no element is available for remove or set; it is cleared after add and remove.
     */
    @JvmField
    var lastIndex = -1

    /**
     * Compared with the vector's count on every call, so a change made outside this iterator is
     * caught.
     */
    @JvmField
    var expectedModCount: Int = vector.modificationCount()

    /**
     * Null when the vector has no root, meaning every element is in the tail.
     */
    @JvmField
    var trieIterator: TrieIterator? = null

    init {
        resetTrieIterator()
    }

    override
    fun add(element: Any?) {
        checkForComodification()
        // Inserts at the cursor and moves past the new element, so a following next returns the
        // element that was at the cursor before.
        vector.add(index, element)
        index++
        this@PersistentVectorMutableIterator.size = vector.currentSize()
        expectedModCount = vector.modificationCount()
        lastIndex = -1
        resetTrieIterator()
    }

    fun resetTrieIterator() {
        val root = vector.root ?: return run { trieIterator = null }
        // Number of elements stored in the trie, i.e. outside the tail.
        val trieSize = (vector.vectorSize - 1) and 0x1f.inv()
        var newIndex = index
        // The cursor may lie in the tail, but the trie iterator is clamped to the trie's end.
        if (newIndex > trieSize) newIndex = trieSize

        // A rootShift of 5 gives a height of 2 levels.
        val height = vector.rootShift / 5 + 1
        val iterator = trieIterator
        if (iterator == null) {
            trieIterator = TrieIterator(root, newIndex, trieSize, height)
            return
        }

        iterator.index = newIndex
        iterator.size = trieSize
        iterator.height = height

        // The existing path array is reused and replaced only when it is too short for the new
        // height.
        if (iterator.path.size < height) {
            iterator.path = arrayOfNulls(height)
        }

        iterator.path[0] = root
        // At the trie end, the iterator is reset at the last trie slot (newIndex - 1) with isEmpty
        // set; otherwise it is reset at newIndex.
        val atEnd = if (newIndex == trieSize) 1 else 0
        iterator.isEmpty = atEnd != 0
        iterator.reset(newIndex - atEnd, 1)
    }

    override
    operator fun next(): Any? {
        checkForComodification()
        if (!hasNext()) {
            IteratorErrors.throwNoSuchElement()
            return null
        }

        lastIndex = index
        val iterator = trieIterator
        if (iterator == null) {
            return vector.tail[index++]
        }

        return if (iterator.hasNext()) {
            index++
            iterator.next()
        } else {
            // Once the trie is exhausted, reads continue in the tail: with trieSize 32 and index
            // 35, this returns tail[3].
            vector.tail[index++ - iterator.size]
        }
    }

    override
    fun previous(): Any? {
        checkForComodification()
        if (!hasPrevious()) {
            IteratorErrors.throwNoSuchElement()
            return null
        }

        lastIndex = index - 1
        val iterator = trieIterator
        if (iterator == null) {
            return vector.tail[--index]
        }

        val trieSize = iterator.size
        // With trieSize 32 and index 33, the previous element is tail[0] and index becomes 32. At
        // or below trieSize, it is read from the trie.
        return if (index > trieSize) {
            vector.tail[--index - trieSize]
        } else {
            index--
            iterator.previous()
        }
    }

    override
    fun remove() {
        checkForComodification()
        if (lastIndex == -1) {
            com.appsflyer.internal.s.e()
            return
        }

        vector.removeAt(lastIndex)
        // After next, the removed element sits just before the cursor, so the cursor moves back
        // onto its index. For example, index 5 with lastIndex 4 becomes 4.
        if (lastIndex < index) index = lastIndex
        size = vector.currentSize()
        expectedModCount = vector.modificationCount()
        lastIndex = -1
        resetTrieIterator()
    }

    override
    fun set(element: Any?) {
        checkForComodification()
        if (lastIndex == -1) {
            com.appsflyer.internal.s.e()
            return
        }

        // Replaces the element without changing the size, but still rereads the count and rebuilds
        // the trie position because the vector may have replaced nodes.
        vector[lastIndex] = element
        expectedModCount = vector.modificationCount()
        resetTrieIterator()
    }

    fun checkForComodification() {
        if (expectedModCount != vector.modificationCount()) {
            Errors2.throwConcurrentModification()
        }
    }
}
