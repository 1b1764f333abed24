/*
 * Splits input.input into the index ranges between the delimiter matches found by getNextMatch,
 * producing one range per request. nextState is -1 when the next range is not yet computed, 1 when
 * nextItem holds it, and 0 when there are none left. Both hasNext and next compute on demand.
 */
package unnamed

import kotlin.ranges.IntRange

class DelimitedRangeIterator(private val input: DelimitedRange) : Iterator<IntRange> {
        private var nextState: Int = -1
        private var nextItem: IntRange? = null
        private var counter = 0
        private var nextSearchIndex: Int = 0.coerceIn(0, input.input.length)
        private var startIndex: Int = nextSearchIndex

        private fun calcNext () {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
                return
            }

            // With limit 2, the second call takes the rest of the string, so there are at most
            // limit ranges. A search index past the end, left by an empty match at the end, also
            // finishes with the remainder.
            if (input.limit > 0 && ++counter >= input.limit || nextSearchIndex > input.input.length) {
                nextItem = startIndex..input.input.lastIndex
                nextSearchIndex = -1
            } else {
                val match = input.getNextMatch(input.input, nextSearchIndex)

                if (match == null) {
                    nextItem = startIndex..input.input.lastIndex
                    nextSearchIndex = -1
                } else {
                    val (index, length) = match

                    nextItem = startIndex until index
                    startIndex = index + length
                    // An empty match moves the search one position past it so the same match is
                    // not found again. For "a,b" with "," at index 1, this yields 0..0, then 2..2.
                    nextSearchIndex = startIndex + if (length == 0) 1 else 0
                }
            }
            nextState = 1
        }

        override fun next(): IntRange {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem!!
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
