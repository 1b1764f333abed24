package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState

/*
 * The gallery grid's selection by taps (ActionLambda kind 7): the grid's state under the name the
 * lowered files use, the feedback a selection change gives, and the hit test of a tap.
 */

/** The state of a lazy grid (the gallery's grid: rememberGridState, lazyVerticalGrid). */
typealias PaywallViewModel2 = LazyGridState

/** The haptic feedback a change of the grid's selection is felt by. */
typealias CallbackContext = HapticFeedback

object HitTest {
    /**
     * A tap at [position] (an IntOffset, x in the high 32 bits and y in the low 32 bits, in the
     * grid's viewport) on the grid of [state]: the visible item under it is found, and when its key
     * is one of [keys] (the items that can be selected) the key is taken out of [selected] if it is
     * there and put in otherwise, and [onChange] gets the new selection. A tap beside every item,
     * or on one that cannot be selected, changes nothing.
     */
    @JvmStatic
    fun dispatchAt(
        position: Long,
        state: LazyGridState,
        keys: List<*>,
        selected: Set<*>,
        onChange: (Set<Any?>) -> Unit,
    ) {
        val x = (position shr 32).toInt()
        val y = position.toInt()
        val item = state.layoutInfo.visibleItemsInfo.firstOrNull { info ->
            x >= info.offset.x && x < info.offset.x + info.size.width &&
                y >= info.offset.y && y < info.offset.y + info.size.height
        } ?: return
        val key = item.key
        if (!keys.contains(key)) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        val current = selected as Set<Any?>
        onChange(if (current.contains(key)) current - key else current + key)
    }
}
