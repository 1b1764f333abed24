package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/*
 * The items of SelectableItems' strip of duration labels (SixCaptureLambda kind 4): one label per
 * duration, the selected item's in the accent colour, a tap on one scrolling the content list to
 * the first item of that duration.
 */

/** A lazy list's content scope, as the strip's item builder gets it. */
typealias ValueData = LazyListScope

/** Adds [count] items, each keyed by [key] and typed by [contentType], drawn by [content]. */
@Suppress("UNCHECKED_CAST")
fun LazyListScope.renderItems(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, content: CompositionCache) {
    items(count, key, contentType, content as (@Composable LazyItemScope.(Int) -> Unit))
}

/**
 * The label of duration [index] of [durations]: selected when it is the one [targetIndex] names;
 * a tap scrolls [state]'s content list, in [scope], to the first of its items whose duration in
 * [granularities] is this one. [scroller] is the strip's own scroll.
 */
class ItemContent(
    @JvmField val durations: List<*>,
    @JvmField val granularities: List<*>,
    @JvmField val scope: CoroutineScope,
    @JvmField val state: ToggleStateHolder,
    @JvmField val scroller: k35,
    @JvmField val targetIndex: State<*>,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(itemScope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val position = index as Int
        val duration = durations[position] as DurationOption
        val selected = (targetIndex.value as Number).toInt() == position
        SelectableItems.SelectableItem(duration, selected, { scrollTo(duration) }, composer as Composer, 0)
        return Unit
    }

    private fun scrollTo(duration: DurationOption) {
        val first = granularities.indexOf(duration)
        if (first < 0) return
        scope.launch { LazyLayoutState.scrollTo(state.source, first) }
    }
}
