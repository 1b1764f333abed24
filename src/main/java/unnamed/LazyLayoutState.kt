package unnamed

import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.foundation.lazy.LazyListState

/**
 * A lazy list's scroll state as the list screens hold it: Compose's LazyListState [list], with
 * [scrollSource], the list's scrolling, which the screens ask whether it is under way.
 */
class LazyLayoutState(@JvmField val list: LazyListState) {
    @JvmField
    val scrollSource: ScrollActivity = ScrollActivity(list)

    companion object {
        /** Puts item [index] of [state]'s list at its start. */
        @JvmStatic
        suspend fun scrollTo(state: LazyLayoutState, index: Int) {
            state.list.scrollToItem(index)
        }
    }
}

/** The scrolling of [state], active while it scrolls, by hand or by code. */
class ScrollActivity(private val state: ScrollableState) {
    fun isActive(): Boolean = state.isScrollInProgress
}
