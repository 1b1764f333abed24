/*
 * A mutable list iterator over a VectorBuilder. Elements held in the builder's trie root are read
 * through a nested PersistentVectorIterator, and elements past the root are read straight from the
 * builder's tail array. Each add, remove or set goes through the builder, then records the new mod
 * count and repositions or rebuilds the trie iterator so later next and previous calls see the
 * changed structure. Any call that finds a mod count other than the recorded one goes to
 * Errors2.concurrentModification. lastReturned is -1 after add or remove, so remove and set need a
 * next or previous first.
 */
package unnamed

import com.appsflyer.internal.s

class PersistentVectorIterator2<E>(val vector: VectorBuilder<E>, index: Int) :
    p1<E>(index, vector.elementCount, 0),
    MutableListIterator<E> {
    var lastReturned = -1
    var trieIterator: PersistentVectorIterator? = null
    var expectedModCount: Int = vector.getModCount()

    init {
        resetTrieIterator()
    }

    fun checkForComodification() {
        if (this.expectedModCount != vector.getModCount()) {
            Errors2.concurrentModification()
        }
    }

    public override fun add(element: E) {
        checkForComodification()
        vector.add(this.index, element)
        this.index++
        this.size = vector.size
        this.expectedModCount = vector.getModCount()
        this.lastReturned = -1

        resetTrieIterator()
    }

    fun resetTrieIterator() {
        val root = vector.root
        if (root == null) {
            this.trieIterator = null
            return
        }

        // Counts the elements in the trie by rounding elementCount - 1 down to a multiple of 32.
        // For example, 70 elements give 69 and ~31 = 64 in the root and 6 in the tail.
        val rootSize = (vector.elementCount - 1) and 0x1f.inv()
        var index = this.index
        // A cursor in the tail is clamped, so the trie iterator rests at its end.
        if (index > rootSize) index = rootSize
        // Each trie level takes 5 bits of the index, so rootShift 5 gives height 2.
        val height = vector.rootShift / 5 + 1
        val trieIt = trieIterator
        if (trieIt == null) {
            trieIterator = PersistentVectorIterator(root, index, rootSize, height)
        } else {
            trieIt.index = index
            trieIt.size = rootSize
            trieIt.height = height
            if (trieIt.path.size <  height) trieIt.path = arrayOfNulls<Any>(height)
            trieIt.path[0] = root
            // At the trie's end, the path is filled for the last element and isInRightEdge marks
            // the iterator as past it.
            val offset = if (index == rootSize) 1 else 0
            trieIt.isInRightEdge = offset == 1
            trieIt.fillPath(index - offset, 1)
        }
    }

    public override operator fun next(): E {
        checkForComodification()
        if (!hasNext()) IteratorErrors.noSuchElement()
        this.lastReturned = index
        val trieIt = trieIterator
        if (trieIt == null) {
            val tail = vector.tail
            this.index = index + 1
            return tail[lastReturned] as E
        }

        // Once the trie is used up, the tail index is index minus the trie's size. For example,
        // index 65 with 64 in the trie reads tail[1].
        if (trieIt.hasNext()) {
            this.index++
            return trieIt.next() as E
        }

        return vector.tail[index++ - trieIt.size] as E
    }

    public override fun previous(): E {
        checkForComodification()
        if (!hasPrevious()) IteratorErrors.noSuchElement()
        this.lastReturned = index - 1
        val trieIt = trieIterator
        if (trieIt == null) {
            val tail = vector.tail
            index--
            return tail[index] as E
        }

        val rootSize = trieIt.size
        // Positions past the trie lie in the tail. For example, index 66 with 64 in the trie steps
        // to 65 and reads tail[1].
        if (index > rootSize) {
            val tail = vector.tail
            index--
            return tail[index - rootSize] as E
        }
        this.index--
        return trieIt.previous() as E
    }

    public override fun remove() {
        checkForComodification()
        if (!(lastReturned != -1)) s.e()
        vector.removeAt(lastReturned)
        // After next, the cursor moves back one to stay before the same following element. After
        // previous, lastReturned already equals index.
        if (lastReturned < index) this.index = lastReturned
        this.size = vector.size
        this.expectedModCount = vector.getModCount()
        this.lastReturned = -1

        resetTrieIterator()
    }

    public override fun set(element: E) {
        checkForComodification()
        if (!(lastReturned != -1)) s.e()
        vector.set(this.lastReturned, element)
        this.expectedModCount = vector.getModCount()
        resetTrieIterator()
    }
}
