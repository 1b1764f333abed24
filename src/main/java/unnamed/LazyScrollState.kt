package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.setValue
import androidx.compose.ui.layout.Remeasurement

/**
 * A lazy list's scroll position as a drag moves it: the last measured layout ([layoutState]) and the
 * approach layout of a lookahead pass ([approachLayout]), the scroll not applied yet
 * ([pendingScroll]), the state placement reads, so that a shift in place re-places the items
 * ([placementInvalidator]), and the remeasurement handle of the list's layout node. [onScrolled]
 * hears each applied scroll with the layout it gave.
 */
class LazyScrollState(
    initial: ScrollableMeasureResult,
    @JvmField var firstVisibleIndex: Int,
    @JvmField val onScrolled: ((Float, ScrollableMeasureResult) -> Unit)?,
) {
    @JvmField
    val layoutState: MutableState<Any?> = mutableStateOf(initial, neverEqualPolicy())

    @JvmField
    var pendingScroll: Float = 0.0f

    @JvmField
    var hasLookahead: Boolean = false

    @JvmField
    var approachLayout: ScrollableMeasureResult? = null

    @JvmField
    val placementInvalidator: MutableState<Unit> = mutableStateOf(Unit, neverEqualPolicy())

    @JvmField
    var remeasurement: Remeasurement? = null

    private var forward by mutableStateOf(initial.forwardScrollable)

    private var backward by mutableStateOf(firstVisibleIndex != 0 || initial.index != 0)

    fun canScrollForward(): Boolean = forward

    /** Whether the list is past its start: past its first item, or scrolled into it. */
    fun canScrollBackward(): Boolean = backward

    /**
     * Takes [result] as the list's layout, and the scroll it consumed (its spacing field) off the
     * pending scroll. Once a lookahead pass has run, a result that is not [isLookingAhead] is the
     * approach layout instead. [visibleItemsStayedTheSame] is true for a shift in place.
     */
    fun applyLayout(result: ScrollableMeasureResult, isLookingAhead: Boolean, visibleItemsStayedTheSame: Boolean) {
        if (!isLookingAhead && hasLookahead) {
            approachLayout = result
        } else {
            if (isLookingAhead) {
                hasLookahead = true
            }
            forward = result.forwardScrollable
            backward = firstVisibleIndex != 0 || result.index != 0
            pendingScroll -= result.spacing
            layoutState.value = result
        }
    }

    /** The last measured layout, under the name the grid's drag handler (DragHandler) reads it by. */
    @JvmField
    val measureResultState: MutableState<Any?> = layoutState

    /** The state placement reads, under the name the grid's drag handler reads it by. */
    @JvmField
    val measurementTrigger: MutableState<Unit> = placementInvalidator

    /** The first visible item and how far the list is scrolled into it, as a snap asks for them. */
    @JvmField
    val scrollPosition: LazyScrollPosition = LazyScrollPosition(firstVisibleIndex, 0)

    /** [notifyScrolled] under the name the grid's drag handler calls it by. */
    fun onScrolled(delta: Float, result: ScrollableMeasureResult) = notifyScrolled(delta, result)

    /** The layout the list shows now. */
    fun currentMeasureResult(): ScrollableMeasureResult = layoutState.value as ScrollableMeasureResult

    /**
     * Jumps to item [index], [scrollOffset] pixels into it, with no animation: the position is
     * taken and the list's node measured again to lay it out.
     */
    fun snapToItem(index: Int, scrollOffset: Int) {
        firstVisibleIndex = index
        scrollPosition.update(index, scrollOffset)
        remeasurement?.forceRemeasure()
    }

    /** Reports [delta] pixels of scroll applied, with the layout they gave. */
    fun notifyScrolled(delta: Float, result: ScrollableMeasureResult) {
        onScrolled?.invoke(delta, result)
    }
}

/** Invalidating what reads a state. */
object Invalidation {
    /** Invalidates the readers of [state] (its policy never takes a write as unchanged). */
    @JvmStatic
    fun invalidate(state: MutableState<Unit>) {
        state.value = Unit
    }
}

/** This result with its items shifted in place by [delta] pixels, or null when that is not possible (see offsetBy). */
fun ScrollableMeasureResult.shiftedBy(delta: Int, updateAnimations: Boolean): ScrollableMeasureResult? =
    offsetBy(delta, updateAnimations)
