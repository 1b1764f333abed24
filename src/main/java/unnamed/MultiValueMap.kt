/*
 * Stores several values per key in a NodeMap: a key with one value maps straight to it, and a key
 * with two or more maps to a CallbackList of them. addValue turns a single value into a list, the
 * remove methods collapse a list left with one element back to that element and drop an emptied
 * key, and allValues flattens everything into one list.
 */
package unnamed

class MultiValueMap {

    @JvmField
    val map: NodeMap

    constructor(map: NodeMap) {
        this.map = map
    }

    companion object {

        @JvmStatic
        fun addValue(multiKey: NodeMap, key: Any, obj: Any?) {
            val index = multiKey.indexOf(key)
            val notFound = index < 0
            var value = obj
            val existing = if (notFound) null else multiKey.values[index] as Any?
            if (existing != null) {
                if (existing is CallbackList<*>) {
                    val list = existing as CallbackList<Any?>
                    list.add(obj)
                    value = list
                } else {
                    val list = CallbackList<Any?>(2)
                    list.add(existing)
                    list.add(obj)
                    value = list
                }
            }
            if (notFound) {
                // A negative index encodes the free slot for the new key
                val slot = index.inv()
                // For instance an index of -4 gives slot 3.
                multiKey.keys[slot] = key
                multiKey.values[slot] = value
                return
            }
            multiKey.values[index] = value
        }

        @JvmStatic
        fun removeLastValue(nodeMap: NodeMap, key: MultiKey): Any? {
            val obj = nodeMap.get(key) ?: return null
            if (obj is CallbackList<*>) {
                val list = obj as CallbackList<Any?>
                if (!list.isEmpty()) {
                    val lastIndex = list.size - 1
                    val removeAt = list.get(lastIndex)
                    list.removeAt(lastIndex)
                    if (list.isEmpty()) {
                        nodeMap.remove(key)
                    }
                    // A list shrunk to one element is replaced by that element, so later calls see
                    // a plain value again.
                    if (list.size == 1) {
                        nodeMap.put(key, list.first())
                    }
                    return removeAt
                }
                // An empty list under a key is reported through CallbackFactory.fail and null is
                // returned.
                CallbackFactory.fail("List is empty.")
                return null
            }
            nodeMap.remove(key)
            return obj
        }

        @JvmStatic
        fun removeValuesIf(nodeMap: NodeMap, key: MultiKey, function: (Any?) -> Boolean) {
            val obj = nodeMap.get(key)
            if (obj == null) {
                return
            }
            if (obj is CallbackList<*>) {
                val list = obj as ObjectList<Any?>
                val size = list.size
                val items = list.items
                var removed = 0
                // Moves the kept items to the front while counting the removed ones
                val range = RangeUtils.rangeUntil(0, size)
                var index = range.first
                val last = range.last
                if (index <= last) {
                    while (true) {
                        // Each item is first copied down by the number removed so far, so a
                        // matching item is overwritten by the next kept one; with [a, b, c] and b
                        // matching, c ends at index 1.
                        items[index - removed] = items[index]
                        if (function(items[index])) {
                            removed++
                        }
                        if (index == last) {
                            break
                        }
                        index++
                    }
                }
                // Nulls the freed tail slots before the size is lowered.
                ArraysKtBase.fill(size - removed, size, null, items)
                list.size -= removed
                if (list.isEmpty()) {
                    nodeMap.remove(key)
                }
                if (list.size == 1) {
                    nodeMap.put(key, list.first())
                }
            } else if (function(obj)) {
                nodeMap.remove(key)
            }
        }

        @JvmStatic
        fun allValues(multiKey: NodeMap): CallbackList<Any?> {
            if (multiKey.isEmpty()) {
                val emptyList = EmptyCollections.emptyList
                return emptyList
            }
            val result: CallbackList<Any?> = CallbackList()
            val values = multiKey.values
            val metadata = multiKey.control
            val length = metadata.size - 2
            if (length >= 0) {
                var i = 0
                while (true) {
                    var group = metadata[i]
                    // Skips groups of eight slots that hold no entry
                    if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                        // Equals 8 while i is below length and 7 when i reaches length, so the
                        // last group scans seven slots.
                        val slotCount = 8 - ((i - length).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            // Only slots whose control byte, the low byte of group, is below 128
                            // are read; shifting group by 8 moves on to the next slot.
                            if ((group and 0xFFL) < 128L) {
                                val obj = values[(i shl 3) + slot]
                                if (obj is CallbackList<*>) {
                                    val list = obj as CallbackList<Any?>
                                    result.addAll(list)
                                } else {
                                    result.add(obj)
                                }
                            }
                            group = group shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (i == length) {
                        break
                    }
                    i++
                }
            }
            return result
        }
    }

    override fun equals(other: Any?): Boolean {
        return other is MultiValueMap && map == other.map
    }

    override fun hashCode(): Int {
        return map.hashCode(); }

    override fun toString(): String {
        return "MultiValueMap(map=$map)"
    }
}
