package unnamed

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/*
 * The derived states and effects of SelectableItems' strip of duration labels: which item of the
 * content list is selected, which label that item belongs to, and the scrolls that keep that
 * label in view and each label whole.
 */

/** The selected item of [state]'s content list ([kind] 1): the item at the list's start. */
class SelectedIndexLambda(@JvmField val state: ToggleStateHolder, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> state.source.list.firstVisibleItemIndex
        else -> throw IllegalStateException("SelectedIndexLambda has no kind $kind")
    }
}

/**
 * The label of the strip the selected item belongs to ([kind] 0): [granularities] holds, per item
 * of the content list, the duration it falls under; the answer is that duration's index in
 * [durations], 0 when the item or its duration is not there.
 */
class TargetIndexLambda(
    @JvmField val granularities: List<*>,
    @JvmField val durations: List<*>,
    @JvmField val selectedIndex: State<*>,
    @JvmField val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val index = (selectedIndex.value as Number).toInt()
            val duration = granularities.getOrNull(index)
            durations.indexOf(duration).coerceAtLeast(0)
        }
        else -> throw IllegalStateException("TargetIndexLambda has no kind $kind")
    }
}

/**
 * Keeps each label of the strip whole ([kind] 0): when a scroll by hand ends with the first
 * visible label cut, the strip moves on to the next label if more than half of this one (its
 * measured width in [widthsPx] plus the gap [gapPx]) is hidden, else back to its start.
 */
class WidthEffectLambda(
    @JvmField val scroller: k35,
    @JvmField val widthsPx: List<*>,
    @JvmField val gapPx: Float,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                val list = scroller.a
                snapshotFlow { list.isScrollInProgress }.distinctUntilChanged().collectLatest { scrolling ->
                    if (scrolling || scroller.b.value) return@collectLatest
                    val first = list.firstVisibleItemIndex
                    val offset = list.firstVisibleItemScrollOffset
                    if (offset == 0 || first >= widthsPx.size) return@collectLatest
                    val span = (widthsPx[first] as Number).toFloat() + gapPx
                    val target = if (offset > span / 2f && first + 1 < widthsPx.size) first + 1 else first
                    scroller.scrollByCode(target)
                }
            }
            else -> throw IllegalStateException("WidthEffectLambda has no kind $kind")
        }
    }
}

/**
 * Brings the label of the selected item into view ([kind] 4) each time it changes: when the
 * label [targetIndex] names is not wholly shown, the strip scrolls, by code, until it is at the
 * start. While the content list of [state] is still, a change comes from a tap on the strip,
 * whose label is in view already.
 */
class ScrollEffectLambda(
    @JvmField val state: ToggleStateHolder,
    @JvmField val scroller: k35,
    @JvmField val targetIndex: State<*>,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            4 -> {
                val target = (targetIndex.value as Number).toInt()
                val info = scroller.a.layoutInfo
                val item = info.visibleItemsInfo.firstOrNull { it.index == target }
                val whole = item != null && item.offset >= info.viewportStartOffset &&
                    item.offset + item.size <= info.viewportEndOffset
                if (whole || !state.source.scrollSource.isActive()) return
                scroller.scrollByCode(target)
            }
            else -> throw IllegalStateException("ScrollEffectLambda has no kind $kind")
        }
    }
}
