/*
 * Walks a SetStore's entries one step ahead and returns each as an entry wrapper, a key or a
 * value, by kind. The init block loads the first entry, so hasNext works at once. next() moves
 * that entry into previous, which remove() then deletes from the store, while expectedModCount
 * ties remove() to the store's modification count.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

// kind 0 yields entries, 1 yields keys, anything else yields values.
class EntryIterator(
    val map: SetStore,
    val iterator: Iterator<Map.Entry<Any?, Any?>>,
    val kind: Int
) : MutableIterator<Any?> {
    var previous: Map.Entry<Any?, Any?>? = null
    var next: Map.Entry<Any?, Any?>? = null
    /**
     * Captured at construction and checked only by remove(), never by next().
     */
    var expectedModCount = map.modification

    init {
        advance()
    }

    fun advance() {
        previous = next
        next = if (iterator.hasNext()) iterator.next() else null
    }

    override fun hasNext(): Boolean {
        return next != null
    }

    override fun next(): Any? {
        return when (kind) {
            0 -> {
                advance()
                // Advancing first makes previous the entry being handed out, so the wrapper is
                // built over this iterator; when the iterator is exhausted, previous is null and
                // the s.e() branch runs.
                previous?.let { MutableEntry(this) } ?: let {
                    com.appsflyer.internal.s.e()
                    null
                }
            }

            1 -> {
                val nextEntry = next
                if (nextEntry != null) {
                    advance()
                    nextEntry.key
                } else {
                    com.appsflyer.internal.s.e()
                    null
                }
            }

            else -> {
                val nextEntry = next
                if (nextEntry != null) {
                    advance()
                    nextEntry.value
                } else {
                    com.appsflyer.internal.s.e()
                    null
                }
            }
        }
    }

    override fun remove() {
        if (map.modification != expectedModCount) {
            Errors2.concurrentModification()
            return
        }
        val previousEntry = previous
        if (previousEntry != null) {
            map.remove(previousEntry.key)
            // Cleared so that a second remove() without a new next() reaches s.e() instead of
            // removing again. The count is then re-read so this iterator's own removal passes the
            // next check.
            previous = null
            expectedModCount = map.modification
            return
        }
        com.appsflyer.internal.s.e()
    }
}
