/*
 * Iterator whose mode is chosen by the constructor used. The sequence constructor maps each
 * element through the sequence's transformer. The iterator constructor walks views depth-first in
 * pre-order, using source as a stack of parent iterators.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Mode 0 maps the items of a sequence; mode 1 walks a view tree depth-first.
 */
class ViewTreeIterator private constructor(
    @JvmField val mode: Int,
    @JvmField val source: Any,
    @JvmField var iterator: Iterator<*>
) : Iterator<Any?> {
    constructor(sequence: MappedSequence) : this(0, sequence, sequence.sequence.iterator())

    constructor(root: Iterator<*>) : this(1, ArrayList<Iterator<*>>(), root)

    override fun hasNext(): Boolean {
        return iterator.hasNext()
    }

    override fun next(): Any? {
        when (mode) {
            0 -> {
                return (source as MappedSequence).transformer.invoke(iterator.next())
            }
            else -> {
                val v = iterator.next()
                @Suppress("UNCHECKED_CAST")
                val stack = source as ArrayList<Iterator<*>>
                val vp = (v as View) as? ViewGroup
                val vg = (if (vp != null) ViewGroupChildIterator(vp) else null)
                // A view group with children is returned first and its child iterator becomes
                // current, so its children come next, while the parent iterator is pushed to
                // resume afterwards.
                if (vg != null && vg.hasNext()) {
                    stack.add(iterator)
                    iterator = vg
                } else {
                    // Exhausted iterators are popped until one has elements or the stack is empty,
                    // which keeps hasNext correct; after the last child of a nested group, this
                    // unwinds through every finished level.
                    while (!iterator.hasNext() && stack.isNotEmpty()) {
                        iterator = stack.last()
                        ListExtensions.removeLast(stack)
                    }
                }
                return v
            }
        }
    }
}
