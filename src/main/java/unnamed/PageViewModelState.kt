package unnamed

import android.text.Layout
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.Flow

/**
 * The state of a sliding panel that is dragged vertically between anchors: which [PanelVisibility]
 * it shows, the anchors it snaps to (a map from visibility to offset), its drag offset and the
 * scroll offsets that follow it. [confirmValueChange] may refuse a new visibility; [inclusion] is
 * the strategy the panel was built with (a TextSegmentStrategy) and is kept as given.
 */
class PageViewModelState(
    initialValue: PanelVisibility,
    @JvmField val inclusion: Layout.TextInclusionStrategy,
    @JvmField val confirmValueChange: Function1<*, *>,
) {
    /** The visibility the panel shows now. */
    @JvmField
    val visibility: MutableState<PanelVisibility> = mutableStateOf(initialValue)

    /** The settled value, the same state as [visibility]. */
    @JvmField
    val currentValue: MutableState<PanelVisibility> = visibility

    val visibilityState: MutableState<PanelVisibility>
        get() = visibility

    /** The anchors: each visibility with the offset the panel rests at when it shows it. */
    @JvmField
    val anchorsState: MutableState<Map<PanelVisibility, Float>> = mutableStateOf(emptyMap())

    /** The drag offset, null until the anchors seed it. */
    @JvmField
    val offset: MutableState<Float?> = mutableStateOf(null)

    /** The offset before the last movement. */
    @JvmField
    val previousOffset: MutableState<Float?> = mutableStateOf(null)

    @JvmField
    val dragEnabled: MutableState<Boolean> = mutableStateOf(true)

    @JvmField
    val isAnimating: MutableState<Boolean> = mutableStateOf(false)

    /** The offset an animation is heading for, null while none runs. */
    @JvmField
    val animationTarget: MutableState<Float?> = mutableStateOf(null)

    /** The scroll offset as asked for, before clamping. */
    @JvmField
    val rawOffset = FloatValueState(0.0f)

    /** The scroll offset kept within [minOffset]..[maxOffset]. */
    @JvmField
    val clampedOffset = FloatValueState(0.0f)

    /** How far the raw offset goes past the range: raw minus clamped. */
    @JvmField
    val overscroll = FloatValueState(0.0f)

    @JvmField
    var minOffset: Float = 0.0f

    @JvmField
    var maxOffset: Float = Float.MAX_VALUE

    @JvmField
    val layoutState: MutableState<LayoutSnapshot?> = mutableStateOf(null)

    /** The position the panel is at now: the clamped offset. */
    val current: FloatValueState
        get() = clampedOffset

    /** Every new set of anchors, starting with the present one. */
    val pages: Flow<Map<PanelVisibility, Float>> = snapshotFlow { anchorsState.value }

    /**
     * Drags move the offset by the delta, kept between the lowest and highest anchor, and remember
     * the offset they started from.
     */
    @JvmField
    val draggableState: DragState = DragState { delta ->
        val anchors = anchorsState.value
        val start = offset.value ?: 0.0f
        val moved = start + delta
        val target = if (anchors.isEmpty()) moved else moved.coerceIn(anchors.values.min(), anchors.values.max())
        previousOffset.value = start
        offset.value = target
    }

    companion object {
        /**
         * Shows [value] on [state] unless its confirmValueChange refuses it, and moves the offset to
         * the anchor of that value when it has one.
         */
        @JvmStatic
        fun changeVisibility(state: PageViewModelState, value: PanelVisibility) {
            @Suppress("UNCHECKED_CAST")
            val confirm = state.confirmValueChange as Function1<PanelVisibility, Any?>
            if (confirm(value) == false) {
                return
            }
            state.visibility.value = value
            val anchor = state.anchorsState.value[value]
            if (anchor != null) {
                state.previousOffset.value = state.offset.value
                state.offset.value = anchor
            }
        }
    }
}
