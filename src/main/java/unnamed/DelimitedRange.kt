package unnamed

/**
 * The index ranges of [input] between the delimiters that [getNextMatch] finds (the index and
 * length of the next match from a start index, or null), at most [limit] of them when limit is
 * above 0 (Kotlin's split ranges).
 */
class DelimitedRange(
    val input: CharSequence,
    val limit: Int,
    val getNextMatch: (CharSequence, Int) -> Pair<Int, Int>?,
) : Sequence<IntRange> {
    override fun iterator(): Iterator<IntRange> = DelimitedRangeIterator(this)
}
