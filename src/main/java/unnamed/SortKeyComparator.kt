/*
 * Puts many orderings behind one Comparator and picks one by kind. Each branch casts both
 * arguments to the type it expects, so any other type fails with a cast error. Kinds 0 to 4 are
 * shared companion instances, and the other kinds are built by passing a number. The orderings
 * cover layout-tree position, rectangle edges, node N values, ranges, category ids, view
 * elevation, file names, pinned entries and map keys. Any kind outside 0 to 28 compares NamedItem
 * names.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import android.view.View
import androidx.compose.ui.node.LayoutNode
import java.io.File

class SortKeyComparator(val kind: Int) : Comparator<Any?> {
    companion object {
        @JvmField
        val FOCUS_TRAVERSAL = SortKeyComparator(0)
        /**
         * Kind 1 sorts rectangles by left edge first, then by top, bottom and right, all
         * ascending.
         */
        @JvmField
        val BOUNDS_TOP_FIRST = SortKeyComparator(1)
        /**
         * Kind 2 sorts layout nodes by N, largest first.
         */
        @JvmField
        val BOUNDS_BOTTOM_FIRST = SortKeyComparator(2)
        /**
         * Kind 3 puts the largest right edge first, then sorts by top and bottom ascending, then
         * puts the largest left edge first.
         */
        @JvmField
        val BOUNDS_START_FIRST = SortKeyComparator(3)
        /**
         * Kind 4 sorts pairs by the top, then the bottom, of their first element and ignores the
         * second element.
         */
        @JvmField
        val PAIR_LEFT_FIRST = SortKeyComparator(4)
    }

    override fun compare(a: Any?, b: Any?): Int {
        when (this.kind) {
            0 -> {
                val e1 = a as LayoutNodeRef
                val e2 = b as LayoutNodeRef
                // When both refs are attached and laid out, they sort by tree position. Otherwise
                // an attached, laid-out ref sorts before one that is not, and two refs that are
                // both not attached and laid out compare as 0.
                if (AppUtils3.isAttachedAndLaidOut(e1) && AppUtils3.isAttachedAndLaidOut(e2)) {
                    var node1: LayoutNode? = LayoutNodeHelper.layoutNodeOf(e1)
                    var node2: LayoutNode? = LayoutNodeHelper.layoutNodeOf(e2)
                    // The same node on both sides falls through to 0.
                    if (node1 != node2) {
                        // Ancestor chains, filled so that the root comes first
                        var arr1: Array<LayoutNode?> = arrayOfNulls<LayoutNode>(16)
                        var n1 = 0
                        var cur = node1
                        while (cur != null) {
                            val next = n1 + 1
                            // When the array is full, it grows to at least double its size and
                            // keeps the existing entries.
                            if (arr1.size < next) {
                                val newArr = arrayOfNulls<LayoutNode>(maxOf(next, arr1.size * 2))
                                arr1.copyInto(newArr)
                                arr1 = newArr
                            }
                            // Shifts the entries right by one so the node just reached goes in at
                            // index 0, which leaves the last node before G() returns null at the
                            // front.
                            if (n1 != 0) {
                                arr1.copyInto(arr1, 1, 0, n1)
                            }
                            arr1[0] = cur
                            cur = cur.G()
                            n1++
                        }
                        var arr2: Array<LayoutNode?> = arrayOfNulls<LayoutNode>(16)
                        var n2 = 0
                        var cur2 = node2
                        while (cur2 != null) {
                            val next = n2 + 1
                            if (arr2.size < next) {
                                val newArr = arrayOfNulls<LayoutNode>(maxOf(next, arr2.size * 2))
                                arr2.copyInto(newArr)
                                arr2 = newArr
                            }
                            if (n2 != 0) {
                                arr2.copyInto(arr2, 1, 0, n2)
                            }
                            arr2[0] = cur2
                            cur2 = cur2.G()
                            n2++
                        }
                        // Walks both chains from the front, and the first index where they differ
                        // decides the order by H(). Example: chains [R, A, B] and [R, A, C] differ
                        // at index 2, so B.H() is compared with C.H().
                        val n = minOf(n1 - 1, n2 - 1)
                        for (i in 0..n) {
                            if (arr1[i] != arr2[i]) {
                                return arr1[i]!!.H().compareTo(arr2[i]!!.H())
                            }
                        }
                        // This is reached when no index up to the shorter length differs, which
                        // includes the case where one chain is a prefix of the other.
                        Errors2.fail("Could not find a common ancestor between the two FocusModifiers.")
                    }
                } else {
                    if (AppUtils3.isAttachedAndLaidOut(e1)) {
                        return -1
                    }
                    if (AppUtils3.isAttachedAndLaidOut(e2)) {
                        return 1
                    }
                }
                return 0
            }
            1 -> {
                val rect1 = (a as FocusEntry).bounds
                val rect2 = (b as FocusEntry).bounds

                var result = rect1.left.compareTo(rect2.left)
                if (result == 0) {
                    result = rect1.top.compareTo(rect2.top)
                    if (result == 0) {
                        result = rect1.bottom.compareTo(rect2.bottom)
                        if (result == 0) {
                            result = rect1.right.compareTo(rect2.right)
                        }
                    }
                }
                return result
            }
            2 -> {
                val e1 = a as LayoutNode
                val e2 = b as LayoutNode
                var result = e2.N.compareTo(e1.N)
                if (result == 0) {
                    // Hash codes break ties, so two distinct nodes with equal N give 0 only if
                    // their hash codes also match.
                    result = e1.hashCode().compareTo(e2.hashCode())
                }
                return result
            }
            3 -> {
                val rect1 = (a as FocusEntry).bounds
                val rect2 = (b as FocusEntry).bounds

                var result = rect2.right.compareTo(rect1.right)
                if (result == 0) {
                    result = rect1.top.compareTo(rect2.top)
                    if (result == 0) {
                        result = rect1.bottom.compareTo(rect2.bottom)
                        if (result == 0) {
                            result = rect2.left.compareTo(rect1.left)
                        }
                    }
                }
                return result
            }
            4 -> {
                val p1 = a as Pair<*, *>
                val p2 = b as Pair<*, *>

                var result = (p1.first as LayoutRect).top.compareTo((p2.first as LayoutRect).top)
                if (result == 0) {
                    result = (p1.first as LayoutRect).bottom.compareTo((p2.first as LayoutRect).bottom)
                }
                return result
            }
            // Kinds 5 and 6 both sort ranges by start, ascending.
            5 -> return (a as ItemRange).start.compareTo((b as ItemRange).start)
            6 -> return (a as ItemRange).start.compareTo((b as ItemRange).start)
            7 -> {
                // Kinds 7 to 9 sort by category id. compareValues puts a null id, including one
                // that comes from a null category, before any non-null id.
                val e1 = (a as CandidateItem).category
                val id1 = e1?.id
                val e2 = (b as CandidateItem).category
                val id2 = e2?.id
                return compareValues(id1, id2)
            }
            8 -> {
                val e1 = (a as CandidateItem).category
                val id1 = e1?.id
                val e2 = (b as CandidateItem).category
                val id2 = e2?.id
                return compareValues(id1, id2)
            }
            9 -> {
                val e1 = (a as CandidateItem).category
                val id1 = e1?.id
                val e2 = (b as CandidateItem).category
                val id2 = e2?.id
                return compareValues(id1, id2)
            }
            10 -> {
                val e1 = a as View
                val e2 = b as View
                val tagMap = ViewUtils.viewTagMap
                // Higher z comes first. Equal z values, or a NaN on either side, give 0 because
                // both tests fail.
                val elevation1 = e1.z
                val elevation2 = e2.z
                return if (elevation1 > elevation2) -1 else if (elevation1 < elevation2) 1 else 0
            }
            // Sorts by the float packed in the high 32 bits of each point, ascending.
            11 -> return Float.fromBits(((a as PathPoint).packedValue shr 32).toInt()).compareTo(Float.fromBits(((b as PathPoint).packedValue shr 32).toInt()))
            12 -> {
                val e1 = a as LayoutNode
                val e2 = b as LayoutNode
                // Works like kind 2, but with N ascending.
                val result = e1.N.compareTo(e2.N)
                return if (result == 0) e1.hashCode().compareTo(e2.hashCode()) else result
            }
            // Sorts file names ascending. Kinds 17, 22 and 27 swap the arguments to get descending
            // order.
            13 -> return compareValues((a as File).name, (b as File).name)
            14 -> {
                val e1 = a as RankItem
                val e2 = b as RankItem
                // The sign of the difference gives ascending rank.
                return e1.rank - e2.rank
            }
            15 -> return (a as Ordered).order.compareTo((b as Ordered).order)
            16 -> return (a as DistanceVertex).distance.compareTo((b as DistanceVertex).distance)
            17 -> return compareValues((b as File).name, (a as File).name)
            18 -> {
                val e1 = a as PinnedEntry
                val e2 = b as PinnedEntry
                val w1 = e1.recyclerView
                val w2 = e2.recyclerView
                // Entries with a recyclerView come before entries without one. Among entries that
                // match in this, pinned ones come first, then higher order, then lower index.
                return if (w1 == null != (w2 == null)) {
                    if (w1 == null) {
                        1
                    } else {
                        -1
                    }
                } else {
                    val e1Pinned = e1.isPinned
                    val e2Pinned = e2.isPinned
                    if (e1Pinned == e2Pinned) {
                        // Example: order 3 against order 5 gives 5 - 3 = 2, so the entry with
                        // order 5 sorts first.
                        val diff1 = (e2.order - e1.order).let {
                            if (it != 0) it
                            else (e1.index - e2.index).let { diff2 ->
                                if (diff2 != 0) diff2 else 0
                            }
                        }
                        if (diff1 != 0) diff1 else 0
                    } else if (e1Pinned) -1 else 1
                }
            }
            // Sorts by score, ascending, using explicit less-than and equality tests.
            19 -> return (a as Measurement).score.let { score1 ->
                val score2 = (b as Measurement).score
                when {
                    score1 < score2 -> -1
                    score1 == score2 -> 0
                    else -> 1
                }
            }
            // Negating the key comparison gives descending key order.
            20 -> return (a as Measurement).key.compareTo((b as Measurement).key).unaryMinus()
            21 -> return (a as Comparable<Any>).compareTo(b as Comparable<*>)
            22 -> return compareValues((b as File).name, (a as File).name)
            23 -> {
                val e1 = a as Priority
                val e2 = b as Priority
                // The sign of the difference gives ascending priority.
                return e1.priority - e2.priority
            }
            // Kinds 24 and 25 sort map entries by Int key, with null keys first.
            24 -> return compareValues((a as Map.Entry<*, *>).key as Int?, (b as Map.Entry<*, *>).key as Int?)
            25 -> return compareValues((a as Map.Entry<*, *>).key as Int?, (b as Map.Entry<*, *>).key as Int?)
            // Longer string keys come first, and keys of equal length give 0.
            26 -> return ((b as Map.Entry<*, *>).key as String).length - ((a as Map.Entry<*, *>).key as String).length
            27 -> return compareValues((b as File).name, (a as File).name)
            // Reads each string as a path and compares only its last name part, so the paths a/x
            // and b/x compare as equal.
            28 -> return compareValues(File(a as String).name, File(b as String).name)
            else -> return compareValues((a as NamedItem).name, (b as NamedItem).name)
        }
    }
}
