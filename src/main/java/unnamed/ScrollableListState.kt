package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.derivedStateOf
import kotlin.coroutines.Continuation

/** A lazy list's scroll state with its item count readable as a state. */
class ScrollableListState(@JvmField val listState: LazyListState) {
    @JvmField
    val layoutInfo = ListLayoutCounts(listState)
}

/** How many items a lazy list lays out, as a state the composition observes. */
class ListLayoutCounts(listState: LazyListState) {
    private val count = derivedStateOf { listState.layoutInfo.totalItemsCount }

    @JvmField
    val itemCountState: IntState = object : IntState {
        override val intValue: Int
            get() = count.value
    }
}

/** A list's scroll launched as a coroutine; [kind] 0 scrolls it back to its first item. */
class ScrollSuspendBlock(
    @JvmField val state: ScrollableListState,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : ScopeRunBlock() {
    override suspend fun run() {
        when (kind) {
            0 -> state.listState.animateScrollToItem(0)
            else -> throw IllegalStateException("No list scroll of kind $kind")
        }
    }
}
