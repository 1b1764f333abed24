package unnamed

import androidx.collection.MutableScatterMap

// What SortedItemSet (the layout pass scheduler's depth-ordered queues of EntityBinding nodes) is
// built from, written from its calls.

/** A hash map of open addressing, as the runtime's node maps use it (androidx.collection's MutableScatterMap). */
typealias NodeMap = MutableScatterMap<Any?, Any?>

/**
 * A selector a queue of layout nodes orders by: kind 16 a node's depth in its tree, kind 17 its
 * identity hash (which breaks ties between nodes of one depth).
 */
class SelectorLambda(@JvmField val kind: Int) : (Any?) -> Comparable<*>? {
    override fun invoke(node: Any?): Comparable<*>? = when (kind) {
        16 -> (node as EntityBinding).depth
        17 -> System.identityHashCode(node)
        else -> throw IllegalArgumentException("No selector of kind $kind")
    }
}

/** The initializer of a sorted set's lazy cache (kind 12: an empty node map). */
fun ProviderLambda(kind: Int): () -> Any? = when (kind) {
    12 -> { { NodeMap() } }
    else -> throw IllegalArgumentException("No provider of kind $kind")
}

/** Array helpers under the name the lowered code calls them by. */
object ArrayUtils {
    /** Adds every item of [array] to [destination] and returns it. */
    @JvmStatic
    fun <T, C : MutableCollection<in T>> toCollection(array: Array<out T>, destination: C): C =
        array.toCollection(destination)
}

/** Lazy values under the name the lowered code calls them by. */
object LazyValues {
    /** A value [initializer] makes on first use. */
    @JvmStatic
    fun of(initializer: Function0<*>): LazyValue = LazyValue(initializer)
}

/** Walks a [SortedItemSet] in its order; removing removes from the set's backing set. */
class SortedItemIterator(set: SortedItemSet) : MutableIterator<LayoutNode2> {
    private val iterator = set.delegate.iterator()

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): LayoutNode2 = iterator.next()

    override fun remove() = iterator.remove()
}
