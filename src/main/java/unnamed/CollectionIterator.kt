/*
 * Walks a collection by index, returning the keys (kind 0) or values (kind 1) of a ListSource, or
 * the items of an androidx ArraySet (kind 2), and lets the caller remove the element just
 * returned. The size is captured at construction. remove() moves the cursor back and shrinks that
 * count, so iteration continues with the element that shifted into the removed slot.
 */
package unnamed

class CollectionIterator : MutableIterator<Any?> {
    var origin: Any? = null
    var cursor = 0
    var wholeSize = 0
    var originKind = 0
    /**
     * Set by next() and cleared by remove(), so each returned element can be removed at most once.
     */
    var canMutate = false
    override fun hasNext(): Boolean {
        return cursor < wholeSize
    }

    override fun next(): Any? {
        if (this.hasNext()) {
            val currentIdx = cursor
            val originValue: Any? = when {
                originKind == 0 -> {
                    (origin as ListSource).keyAt(currentIdx)
                }
                originKind == 1 -> {
                    (origin as ListSource).valueAt(currentIdx)
                }
                else -> {
                    (origin as androidx.collection.ArraySet<*>).valueAt(currentIdx)
                }
            }
            cursor++
            canMutate = true
            return originValue
        }
        ThrowUtils.noSuchElement()
        return null
    }

    override fun remove() {
        if (canMutate) {
            // Example: with size 3, one next() leaves cursor at 1. remove() sets it back to 0,
            // removes index 0 and makes the size 2, so the next call returns the element that was
            // at index 1.
            cursor--
            val removeKey = cursor
            when {
                originKind == 0 -> {
                    (origin as ListSource).removeAt(removeKey)
                }
                originKind == 1 -> {
                    (origin as ListSource).removeAt(removeKey)
                }
                else -> {
                    (origin as androidx.collection.ArraySet<*>).removeAt(removeKey)
                }
            }
            wholeSize--
            canMutate = false
        } else {
            Errors.illegalState("Call next() before removing an element.")
        }
    }

    constructor(source: ListSource, kind: Int) : this(source.size) {
        this.originKind = kind
        this.origin = source
    }

    constructor(source: androidx.collection.ArraySet<*>) : this(source.size) {
        this.originKind = 2
        this.origin = source
    }

    constructor(size: Int) : super() {
        this.wholeSize = size
    }
}
