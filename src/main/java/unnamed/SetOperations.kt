/*
 * Provides static helpers that build a new insertion-ordered LinkedHashSet for each set difference
 * or union, leaving the input set untouched. Capacity is presized through CapacityHelper so that
 * adding elements should not force rehashing.
 */
package unnamed


public open class SetOperations : SetOperationsBase(0) {
    public companion object {
        @JvmStatic
        public fun minusElement(set: Set<*>, element: Any?): LinkedHashSet<Any?> {
            // The capacity is sized for the full input even though one element may be dropped.
            val result = LinkedHashSet<Any?>(CapacityHelper.capacityFor(set.size))
            var removed = false
            for (item in set) {
                if (!removed && item == element) {
                    // skip the first match only
                    removed = true
                    continue
                }
                result.add(item)
            }
            return result
        }

        @JvmStatic
        public fun minus(set: Set<*>, elements: Iterable<*>): Set<*> {
            val other: Collection<*> = ListExtensions.asCollection(elements)
            // An empty removal list still returns a copy rather than the input set itself.
            if (other.isEmpty()) return (set as Iterable<*>).toSet()
            // A Set answers contains directly, so each item is tested against it. Other
            // collections are removed in bulk from a copy.
            if (other is Set<*>) {
                val result = LinkedHashSet<Any?>()
                for (item in set) {
                    if (!other.contains(item)) {
                        result.add(item)
                    }
                }
                return result
            }
            val result = LinkedHashSet<Any?>(set)
            result.removeAll(other)
            return result
        }

        @JvmStatic
        public fun plus(set: Set<*>, elements: Iterable<*>): LinkedHashSet<Any?> {
            // Size for both inputs; without a known element count, assume twice the set's size.
            val elementsCount: Int? = (elements as? Collection<*>)?.size
            // For example, a 3-element set plus a 4-element list expects 7 elements, while a plain
            // 3-element set plus a non-collection iterable expects 6.
            val expected = if (elementsCount != null) set.size + elementsCount else set.size * 2
            val result = LinkedHashSet<Any?>(CapacityHelper.capacityFor(expected))
            result.addAll(set)
            ListExtensions.addAllTo(result, elements)
            return result
        }

        @JvmStatic
        public fun plusElement(set: Set<*>, element: Any?): LinkedHashSet<Any?> {
            val result = LinkedHashSet<Any?>(CapacityHelper.capacityFor(set.size + 1))
            result.addAll(set)
            // If the element is already present, the size stays the same and the element keeps its
            // original position.
            result.add(element)
            return result
        }
    }
}
