package unnamed

/** The base of the persistent vector's list iterators (cursor index over size elements). */
typealias ListIteratorBase = p1<Any?>

/** The persistent vector's builder, as the builder's own iterator names it. */
typealias VectorBuilder<E> = PersistentVector<E>

/** The iterator over the trie part of a persistent vector. */
typealias TrieIterator = PersistentVectorIterator

/**
 * A mutable vector that shows its elements as a persistent vector lays them out: all but the last
 * 1 to 32 in a trie of 32-wide nodes ([root], [rootShift]) and the rest in [tail]. The elements are
 * kept in order in one list; the trie and tail are rebuilt from it after each change, when read.
 */
class PersistentVector<E> {
    private val elements = ArrayList<E>()
    private var modCount = 0

    private var layoutModCount = -1
    private var layoutRoot: Array<Any?>? = null
    private var layoutShift = 5
    private var layoutTail: Array<Any?> = arrayOfNulls(0)

    val vectorSize: Int get() = elements.size

    fun currentSize(): Int = elements.size

    val size: Int get() = elements.size

    val elementCount: Int get() = elements.size

    /** Counts structural and element changes, so iterators can tell a change made behind them. */
    fun modificationCount(): Int = modCount

    fun getModCount(): Int = modCount

    fun add(index: Int, element: E) {
        elements.add(index, element)
        modCount++
    }

    fun add(element: E) {
        elements.add(element)
        modCount++
    }

    fun removeAt(index: Int): E {
        val removed = elements.removeAt(index)
        modCount++
        return removed
    }

    operator fun get(index: Int): E = elements[index]

    operator fun set(index: Int, element: E): E {
        val old = elements.set(index, element)
        modCount++
        return old
    }

    /** The trie's root node, or null when every element fits in the tail. */
    val root: Array<Any?>?
        get() {
            layout()
            return layoutRoot
        }

    /** How far the index is shifted to pick the root's child: 5 per level below the root. */
    val rootShift: Int
        get() {
            layout()
            return layoutShift
        }

    /** The elements past the trie, from index (size - 1) and not 31 on. */
    val tail: Array<Any?>
        get() {
            layout()
            return layoutTail
        }

    private fun layout() {
        if (layoutModCount == modCount) return
        val size = elements.size
        // The tail keeps the last 1 to 32 elements; the trie holds the whole 32-element leaves before them.
        val trieSize = if (size == 0) 0 else (size - 1) and 0x1f.inv()
        layoutTail = arrayOfNulls<Any?>(size - trieSize).also { tail ->
            for (i in tail.indices) tail[i] = elements[trieSize + i]
        }
        if (trieSize == 0) {
            layoutRoot = null
            layoutShift = 5
        } else {
            var nodes = ArrayList<Array<Any?>>()
            var start = 0
            while (start < trieSize) {
                val leaf = arrayOfNulls<Any?>(32)
                for (i in 0 until 32) leaf[i] = elements[start + i]
                nodes.add(leaf)
                start += 32
            }
            var shift = 5
            // Groups 32 nodes under a parent until one level holds at most 32 of them.
            while (nodes.size > 32) {
                val parents = ArrayList<Array<Any?>>()
                for (first in nodes.indices step 32) {
                    val parent = arrayOfNulls<Any?>(32)
                    for (i in 0 until minOf(32, nodes.size - first)) parent[i] = nodes[first + i]
                    parents.add(parent)
                }
                nodes = parents
                shift += 5
            }
            val root = arrayOfNulls<Any?>(32)
            for (i in nodes.indices) root[i] = nodes[i]
            layoutRoot = root
            layoutShift = shift
        }
        layoutModCount = modCount
    }
}
