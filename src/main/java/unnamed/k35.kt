package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * A list scrolled by code as well as by hand: its scroll state [a], and [b], true while the code
 * scrolls it (so that the list's own scroll listeners can tell that scroll from the user's).
 */
class k35(@JvmField val a: LazyListState) {
    @JvmField
    val b: MutableState<Boolean> = mutableStateOf(false)

    /** Scrolls the list, animated, until item [index] is at its start. */
    suspend fun a(index: Int) {
        a.animateScrollToItem(index)
    }

    /** Scrolls to item [index] as [a] does, with [b] true while it runs. */
    suspend fun scrollByCode(index: Int) {
        b.value = true
        try {
            a(index)
        } finally {
            b.value = false
        }
    }
}

/**
 * Puts item [index] at [scrollOffset] pixels past the list's start at once, without suspending,
 * so that it can be called while a scroll is under way. The request always remeasures the list,
 * which is what [forceRemeasure] asks for.
 */
fun LazyListState.l(index: Int, scrollOffset: Int, forceRemeasure: Boolean) {
    requestScrollToItem(index, scrollOffset)
}
