/*
 * Wraps a sorted set of LayoutNode2 and forwards reads and writes to it, while keeping a NodeMap
 * in cacheHolder that clear also empties. The no-argument constructor backs the set with a TreeSet
 * whose comparator is built from two selectors. headSet, subSet and tailSet wrap the delegate's
 * range views in new instances, and each of those gets its own cacheHolder.
 */
package unnamed

import java.util.SortedSet
import java.util.TreeSet

/**
 * A [SortedSet] of [LayoutNode2]s backed by another sorted set.
 */
class SortedItemSet : SortedSet<LayoutNode2> {
    @JvmField val delegate: SortedSet<LayoutNode2>
    @JvmField val cacheHolder: LazyValue

    constructor() : this(
        TreeSet<LayoutNode2>(Comparisons.compareBy(SelectorLambda(16), SelectorLambda(17))).also {
            ArrayUtils.toCollection(arrayOf<LayoutNode2>(), it)
        }
    )

    constructor(delegate: SortedSet<LayoutNode2>) {
        this.delegate = delegate
        cacheHolder = LazyValues.of(ProviderLambda(12))
    }

    fun addElement(node: LayoutNode2): Boolean {
        return delegate.add(node)
    }

    override fun add(element: LayoutNode2): Boolean {
        return delegate.add(element)
    }

    override fun addAll(elements: Collection<LayoutNode2>): Boolean {
        val set = delegate
        val size = set.size
        for (element in elements) {
            // Null elements, which Java callers can pass, are skipped instead of being handed to
            // the delegate.
            if (element != null) {
                addElement(element)
            }
        }
        // Returns true only if the set grew; elements that were already present add nothing.
        return set.size > size
    }

    override fun clear() {
        // Also empties the NodeMap kept in cacheHolder.
        delegate.clear()
        (cacheHolder.value as NodeMap).clear()
    }

    override fun comparator(): Comparator<in LayoutNode2>? {
        return delegate.comparator()
    }

    override fun contains(element: LayoutNode2): Boolean {
        return delegate.contains(element)
    }

    override fun containsAll(elements: Collection<LayoutNode2>): Boolean {
        // Stops at the first missing element, so an empty collection gives true.
        for (e in elements) {
            if (!contains(e)) {
                return false
            }
        }
        return true
    }

    override fun first(): LayoutNode2 {
        return delegate.first()
    }

    override fun headSet(toElement: LayoutNode2): SortedSet<LayoutNode2>? {
        // When the delegate is a TreeSet, the returned view stays backed by it, so changes made
        // through the wrapper reach the full set.
        val set = delegate.headSet(toElement)
        return if (set != null) SortedItemSet(set) else null
    }

    override fun isEmpty(): Boolean {
        return delegate.isEmpty()
    }

    override fun iterator(): MutableIterator<LayoutNode2> {
        return SortedItemIterator(this)
    }

    override fun last(): LayoutNode2 {
        return delegate.last()
    }

    override fun remove(element: LayoutNode2): Boolean {
        return delegate.remove(element)
    }

    override fun removeAll(elements: Collection<LayoutNode2>): Boolean {
        val size = delegate.size
        for (e in elements) {
            remove(e)
        }
        // Counts removals by how much the size dropped, so absent or repeated elements do not
        // change the result.
        return delegate.size < size
    }

    override fun retainAll(elements: Collection<LayoutNode2>): Boolean {
        val size = delegate.size
        val retained = mutableListOf<LayoutNode2>()
        // The elements to drop are gathered first and removed afterwards, because removing them
        // during forEach over the delegate would break its iteration.
        delegate.forEach { e ->
            if (!elements.contains(e)) {
                retained.add(e)
            }
        }
        retained.forEach { remove(it) }
        return delegate.size < size
    }

    override val size: Int
        get() = delegate.size

    override fun subSet(fromElement: LayoutNode2, toElement: LayoutNode2): SortedSet<LayoutNode2>? {
        val set = delegate.subSet(fromElement, toElement)
        return if (set != null) SortedItemSet(set) else null
    }

    override fun tailSet(fromElement: LayoutNode2): SortedSet<LayoutNode2>? {
        val set = delegate.tailSet(fromElement)
        return if (set != null) SortedItemSet(set) else null
    }
}
