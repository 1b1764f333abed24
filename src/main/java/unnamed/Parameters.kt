/*
 * Wraps a string-keyed map as a value: two instances are equal and hash alike exactly when their
 * maps are. Iterating yields each entry as a key-value pair, taken from a fresh list on every
 * iterator call.
 */
package unnamed

class Parameters(val entries: Map<String, Any?>): Iterable<Pair<String, Any?>> {
    companion object {
        val EMPTY = Parameters(emptyMap())
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is Parameters -> entries == other.entries
            else -> false
        }
    }

    override fun hashCode(): Int = entries.hashCode()

    override fun iterator(): Iterator<Pair<String, Any?>> {
        return entries.map { (k, v) ->
            when (v) {
                null -> k to null
                else -> k to v
            }
        }.iterator()
    }

    override fun toString(): String = "Parameters(entries=$entries)"
}
