package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.Continuation

/** A keyed list's selection: the selected item's key, and the list scrolled to show it. */
class ListSelectionState(@JvmField val listState: LazyListState) {
    @JvmField
    val selectedKey = mutableStateOf<Any?>(null)

    /** The index of the laid-out item with [key], or -1 when it is not laid out. */
    fun indexOf(key: Any?): Int = listState.layoutInfo.visibleItemsInfo.firstOrNull { it.key == key }?.index ?: -1
}

/** A list selection launched as a coroutine; [kind] 1 selects [item] and scrolls the list to it. */
class ListSuspendBlock(
    @JvmField val state: ListSelectionState,
    @JvmField val item: ListItem,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : ScopeRunBlock() {
    override suspend fun run() {
        when (kind) {
            1 -> {
                val key = item.key()
                state.selectedKey.value = key
                val index = state.indexOf(key)
                if (index >= 0) {
                    state.listState.animateScrollToItem(index)
                }
            }
            else -> throw IllegalStateException("No list selection of kind $kind")
        }
    }
}
