package unnamed

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Scrolls the gallery grid ([state]) on from [scope] while a drag-to-select nears its top or bottom edge. */
class ChangeAction(private val state: LazyGridState, private val scope: CoroutineScope) {
    /** The grid scrolled by [amount] pixels (up when negative). */
    fun scroll(amount: Float) {
        scope.launch { state.scrollBy(amount) }
    }
}

/**
 * Drag-to-select over the gallery grid ([state]): after a long press on an image (which the cell
 * itself toggles), each other image of [keys] the drag reaches is handed to [listener] (dragOver).
 * An item is found by its grid key, through [indexOf] (the key's index in [keys]); items whose
 * content type is in [skipTypes] (the header rows) are passed over. Near the top or bottom edge the
 * grid scrolls on ([scroller]). [kind] 3 is the gallery's.
 */
class GridDragSelectHandler(
    private val state: LazyGridState,
    private val keys: List<*>,
    private val skipTypes: Set<*>,
    private val indexOf: Function1<Any?, Any?>,
    private val listener: EventListenerHolder,
    private val scroller: ChangeAction,
    @JvmField val kind: Int,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        var lastIndex: Int? = null
        detectDragGesturesAfterLongPress(
            onDragStart = { offset -> lastIndex = imageIndexAt(offset) },
            onDragEnd = { lastIndex = null },
            onDragCancel = { lastIndex = null },
            onDrag = { change, _ ->
                val index = imageIndexAt(change.position)
                if (index != null && index != lastIndex) {
                    lastIndex = index
                    listener.dragOver(keys[index] as GalleryItem)
                }
                val edge = 48.dp.toPx()
                if (change.position.y < edge) {
                    scroller.scroll(-edge / 4)
                } else if (change.position.y > size.height - edge) {
                    scroller.scroll(edge / 4)
                }
            },
        )
    }

    /** The index in [keys] of the image under [offset], or null over no image. */
    private fun imageIndexAt(offset: Offset): Int? {
        val info = state.layoutInfo.visibleItemsInfo.firstOrNull {
            offset.x >= it.offset.x && offset.x < it.offset.x + it.size.width &&
                offset.y >= it.offset.y && offset.y < it.offset.y + it.size.height
        } ?: return null
        if (info.contentType in skipTypes) return null
        val index = indexOf.invoke(info.key) as Int? ?: return null
        return if (index in keys.indices) index else null
    }
}
