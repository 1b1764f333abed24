/*
 * Bundles many comparators in one class, with kind choosing which types the arguments are cast to
 * and how they are ordered. Some kinds sort descending by comparing o2 to o1, while others sort
 * ascending. Kinds 9 and 12 build comparison chains, and kind 9 creates further instances with
 * kinds 11 and 12 to pick each list's best element. The casts are unchecked, so arguments of the
 * wrong type throw ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.ui.node.LayoutNode
import java.io.File
import java.util.Collections

class MultiComparator(val kind: Int) : Comparator<Any?> {

    override fun compare(o1: Any?, o2: Any?): Int {
        return when (kind) {
            // Kinds 0 to 4 are descending: the higher rank, weight or priority, the newer file, or
            // the later name comes first.
            0 -> (o2 as RankedEntry).rank.compareTo((o1 as RankedEntry).rank)

            1 -> {
                var cmp = (o2 as WeightedItem).weight - (o1 as WeightedItem).weight

                cmp
            }

            else -> when (kind) {
                2 -> (o2 as PriorityItem).priority.compareTo((o1 as PriorityItem).priority)

                3 -> (o2 as File).lastModified().compareTo((o1 as File).lastModified())

                4 -> (o2 as File).name.compareTo((o1 as File).name)

                // Compares only the first prefixLength characters of each name; a name shorter
                // than that makes substring throw.
                5 -> (o1 as File).name.substring(0, FileNames.prefixLength)
                    .compareTo((o2 as File).name.substring(0, FileNames.prefixLength))

                // -1 sorts before every other value: (-1, 3) gives -1, (3, -1) gives 1, and other
                // pairs compare by their difference.
                6 -> when (val value1 = o1 as Int) {
                    -1 -> when (o2 as Int) {
                        -1 -> 0
                        else -> -1
                    }

                    else -> when (val res = o2 as Int) {
                        -1 -> 1
                        else -> value1 - res
                    }
                }

                7 -> {
                    val first = o1 as List<*>
                    val second = o2 as List<*>
                    // Only the first element of each list is compared; an empty list throws.
                    val c = first[0] as TrackOption
                    val c2 = second[0] as TrackOption
                    c.position.compareTo(c2.position)
                }

                8 -> {
                    @Suppress("UNCHECKED_CAST")
                    val first = o1 as List<ComparableTrack>
                    @Suppress("UNCHECKED_CAST")
                    val second = o2 as List<ComparableTrack>
                    // Lists are ordered by their largest element; Collections.max throws on an
                    // empty list.
                    val max = Collections.max(first)
                    val max2 = Collections.max(second)
                    max.compareTo(max2)
                }
                9 -> {
                        val left = o1 as List<*>
                        val right = o2 as List<*>
                        // Compares the two lists' best elements by quality first, then the list
                        // sizes, then the best elements under kind 12's ordering.
                        ActiveChain.classify(
                            RankedTrack.compareByQuality(
                                Collections.max(
                                    left,
                                    MultiComparator(11)
                                ) as RankedTrack,
                                Collections.max(
                                    right,
                                    MultiComparator(11)
                                ) as RankedTrack
                            )
                        )
                            .compare(left.size, right.size)
                            .compare(
                                Collections.max(
                                    left,
                                    MultiComparator(12)
                                ) as RankedTrack,
                                Collections.max(
                                    right,
                                    MultiComparator(12)
                                ) as RankedTrack,
                                MultiComparator(12)
                            )
                            .result()
                    }
                10 -> {
                        val first = o1 as List<*>
                        val second = o2 as List<*>
                        (first[0] as SelectableTrack).compareTo(second[0] as SelectableTrack)
                    }
                11 -> RankedTrack.compareByQuality(o1 as RankedTrack, o2 as RankedTrack)
                12 -> {
                        val left = o1 as RankedTrack
                        val right = o2 as RankedTrack
                        // Both scores use natural order when left matches both flags, and reversed
                        // order otherwise.
                        val ordering = if (left.matchesPrimary && left.matchesSecondary) {
                            TrackRules.defaultOrder
                        } else {
                            TrackRules.defaultOrder.reverse()
                        }
                        // Throws NullPointerException when left has no source.
                        left.source!!
                        var res = CompareChain.ACTIVE
                        res = res.compare(left.primaryScore, right.primaryScore, ordering)
                        res = res.compare(left.secondaryScore, right.secondaryScore, ordering)
                        res.result()
                    }
                13 -> {
                        var com = 0
                        val first = o1 as ByteArray
                        val second = o2 as ByteArray
                        // The shorter array comes first. Arrays of equal length compare at the
                        // first differing signed byte, so [1,2] against [1,5] gives -3, and equal
                        // arrays give 0.
                        com = if (first.size == second.size) {
                            var start = 0
                            while (start < first.size) {
                                val firstByte = first[start]
                                val secondByte = second[start]
                                if (firstByte != secondByte){
                                    com = firstByte - secondByte
                                    break
                                }
                                start++
                            }
                            com
                        } else {
                            com = first.size - second.size
                            com
                        }
                        com
                    }
                14 -> (o1 as SortableEntry).sortKey.compareTo((o2 as SortableEntry).sortKey)

                15 -> (o1 as IntRange).let {
                        // Orders ranges by their span last - first, so 0..10 comes after 3..5.
                        return (it.last - it.first) - ((o2 as IntRange).last - (o2 as IntRange).first)
                    }

                16 -> {
                        val left = o1 as LayoutNode
                        val right = o2 as LayoutNode
                        // Compares K() first and uses H() only on a tie.
                        if (left.K() == right.K()) {
                            left.H().compareTo(right.H())
                        } else {
                            left.K().compareTo(right.K())
                        }
                    }

                17 -> (o1 as IndexedItem).index.compareTo((o2 as IndexedItem).index)

                18 -> {
                    val left = o1 as TimedEntry
                    val right = o2 as TimedEntry
                    val first = left.timestamp
                    val second = right.timestamp
                    // Equal timestamps fall back to compareDetails.
                    if (first - second == 0L) {
                        left.compareDetails(right)
                    } else if (first >= second) {
                        1
                    } else {
                        -1
                    }
                }

                // Delegates to defaultCompare and narrows its numeric result to Int.
                19 -> (SortFunctions.defaultCompare.invoke(
                    o1,
                    o2
                ) as Number).toInt()

                20 -> (o1 as NamedEntry).key.compareTo((o2 as NamedEntry).key)

                21 -> {
                    return (o1 as OrderedScore).order - (o2 as OrderedScore).order
                }

                22 -> (o1 as OrderedScore).score.compareTo((o2 as OrderedScore).score)

                23 -> {
                    // The higher secondaryRank comes first; ties are broken by ascending label,
                    // then by ascending detail.
                    var rc = (o2 as RankedCandidate).secondaryRank.compareTo((o1 as RankedCandidate).secondaryRank)
                    if (rc == 0) {
                        rc = (o1 as RankedCandidate).label.compareTo((o2 as RankedCandidate).label)
                        if (rc == 0) {
                            return (o1 as RankedCandidate).detail.compareTo((o2 as RankedCandidate).detail)
                        }
                    }
                    rc
                }

                24 -> {
                    // Every key is reversed compared with kind 23: the higher primaryRank comes
                    // first, then the later label, then the later detail.
                    var rc = (o2 as RankedCandidate).primaryRank.compareTo((o1 as RankedCandidate).primaryRank)
                    if (rc == 0) {
                        rc = (o2 as RankedCandidate).label.compareTo((o1 as RankedCandidate).label)
                        if (rc == 0) {
                            return (o2 as RankedCandidate).detail.compareTo((o1 as RankedCandidate).detail)
                        }
                    }
                    rc
                }

                25 -> (o1 as WrappedEntry).entry.position.compareTo((o2 as WrappedEntry).entry.position)

                else -> (o1 as TimedRecord).timestamp.compareTo((o2 as TimedRecord).timestamp)
            }
        }
    }

}
