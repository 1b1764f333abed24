package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.unit.Density

/**
 * A whole-pixel volume: width, height and depth, as a spatial layout node reports its measured
 * size (a flat window has depth 0). Equal sizes compare equal, so a state holding one changes only
 * when a dimension does.
 */
data class EntityState(val width: Int, val height: Int, val depth: Int) {
    companion object {
        /** The empty volume, used before anything has been measured. */
        @JvmField
        val DEFAULT = EntityState(0, 0, 0)
    }
}

/**
 * A snapshot-backed count (Compose's mutable int state), starting at [initial]; reads in
 * composition are observed and each write is recorded in the current snapshot.
 */
class ListCounter(initial: Int) : MutableIntState by mutableIntStateOf(initial)

/** The Kotlin library's mutable-list helpers (CollectionsKt) under their short name. */
object x61 {
    /** Removes every element that [predicate] holds for; true when any was removed (removeAll). */
    @JvmStatic
    fun <T> u(list: MutableList<T>, predicate: (T) -> Boolean): Boolean = list.removeAll(predicate)

    /** Removes and returns the last element; an empty list throws (removeLast). */
    @JvmStatic
    fun <T> w(list: MutableList<T>): T {
        if (list.isEmpty()) {
            throw NoSuchElementException("List is empty.")
        }
        return list.removeAt(list.lastIndex)
    }
}

/** androidx.collection's hash set under its short name. */
typealias z16 = androidx.collection.ScatterSet<Any?>

/** The set's slot metadata: each Long packs eight one-byte slot flags (ScatterSet.metadata). */
val androidx.collection.ScatterSet<*>.a: LongArray
    get() = ScatterSetSlots.metadata(this)

/** The set's slot array: slot i * 8 + j holds the element of metadata word i, byte j (ScatterSet.elements). */
val androidx.collection.ScatterSet<*>.b: Array<Any?>
    get() = ScatterSetSlots.elements(this)

/** [px] pixels in dp at this density, as a plain float (Density's Float.toDp). */
fun Density.pxToDp(px: Float): Float = px.toDp().value
