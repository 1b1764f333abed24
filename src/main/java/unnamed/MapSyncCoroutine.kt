package unnamed

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.interaction.DragInteraction
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * The pack list's selection sync (PanelContent.PackList): each time the list comes to rest after
 * the user dragged it, the pack whose item lies nearest the middle of the list is handed to
 * [onSettled] (the view model's select), unless it is the pack the list last came to rest on. [packsByName] holds the packs by
 * name (the list's item keys); [synced] the name of the pack handed on last, kept across list
 * changes.
 */
class MapSyncCoroutine(
    @JvmField val listState: LazyListState,
    @JvmField val synced: MutableSet<Any?>,
    @JvmField val packsByName: Map<*, *>,
    @JvmField val onSettled: Function1<Any?, Any?>,
    @JvmField val caseId: Int,
) : suspend (CoroutineScope) -> Unit {
    /** As PanelContent builds it: the completion (unused) before the case. */
    constructor(
        listState: LazyListState,
        synced: MutableSet<Any?>,
        packsByName: Map<*, *>,
        onSettled: Function1<Any?, Any?>,
        completion: Continuation<*>?,
        caseId: Int,
    ) : this(listState, synced, packsByName, onSettled, caseId)

    override suspend fun invoke(scope: CoroutineScope) {
        // Only a drag by the user counts: the list also scrolls when the selection moves it.
        listState.interactionSource.interactions
            .filter { interaction -> interaction is DragInteraction.Stop || interaction is DragInteraction.Cancel }
            .collect {
                // The fling that follows the drag ends where the list comes to rest.
                androidx.compose.runtime.snapshotFlow { listState.isScrollInProgress }.first { scrolling -> !scrolling }
                val key = centredKey()
                val pack = packsByName[key]
                if (pack != null && key !in synced) {
                    synced.clear()
                    synced.add(key)
                    onSettled(pack)
                }
            }
    }

    /** The key of the visible item whose middle lies nearest the middle of the list. */
    private fun centredKey(): Any? {
        val info = listState.layoutInfo
        val middle = (info.viewportStartOffset + info.viewportEndOffset) / 2
        return info.visibleItemsInfo.minByOrNull { item -> kotlin.math.abs(item.offset + item.size / 2 - middle) }?.key
    }
}
