package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScrollModifierNode
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.node.requireDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import kotlin.math.abs
import kotlinx.coroutines.launch

/**
 * The node of PullToRefreshElement: it takes the vertical scroll its content leaves over (or gives
 * back) through nested scroll, moves [state] by how far the content is pulled (1 at [threshold]),
 * and calls [onRefresh] when it is let go past the threshold.
 */
internal class PullToRefreshNode(
    var isRefreshing: Boolean,
    var onRefresh: () -> Unit,
    var enabled: Boolean,
    var state: AnimationState2,
    var threshold: Dp,
) : DelegatingNode(), CompositionLocalConsumerModifierNode, NestedScrollConnection {

    private val nestedScrollNode = nestedScrollModifierNode(this, null)

    /** How far the content is pulled down, in pixels of drag. */
    private var distancePulled = 0f

    /** The pull is halved so that the indicator follows the finger at half speed. */
    private val adjustedDistancePulled: Float get() = distancePulled * 0.5f

    private val thresholdPx: Float get() = with(requireDensity()) { threshold.roundToPx().toFloat() }

    override fun onAttach() {
        delegate(nestedScrollNode)
        coroutineScope.launch { state.snapTo(if (isRefreshing) 1f else 0f) }
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = when {
        state.isAnimating -> Offset.Zero
        !enabled -> Offset.Zero
        // Scrolling back up first takes back what was pulled.
        available.y < 0f -> consumeAvailableOffset(available)
        else -> Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset = when {
        state.isAnimating -> Offset.Zero
        !enabled -> Offset.Zero
        else -> consumeAvailableOffset(available)
    }

    override suspend fun onPreFling(available: Velocity): Velocity = Velocity(0f, onRelease(available.y))

    private fun consumeAvailableOffset(available: Offset): Offset {
        if (isRefreshing) return Offset.Zero
        val pulled = (distancePulled + available.y).coerceAtLeast(0f)
        val consumed = pulled - distancePulled
        distancePulled = pulled
        val fraction = verticalOffset() / thresholdPx
        coroutineScope.launch { state.snapTo(fraction) }
        return Offset(0f, consumed)
    }

    private suspend fun onRelease(velocity: Float): Float {
        if (isRefreshing) return 0f
        if (adjustedDistancePulled > thresholdPx) onRefresh()
        animateToInitialState()
        // An upward fling is left to the content; a downward one is spent on the released pull.
        val consumed = if (distancePulled == 0f || velocity < 0f) 0f else velocity
        distancePulled = 0f
        return consumed
    }

    /** Holds the indicator at the threshold while refreshing, else hides it. */
    suspend fun animateToInitialState() {
        if (isRefreshing) state.animateToThreshold() else state.animateToHidden()
    }

    /** The indicator's offset: the pull up to the threshold, then with growing resistance. */
    private fun verticalOffset(): Float {
        val threshold = thresholdPx
        if (adjustedDistancePulled <= threshold) return adjustedDistancePulled
        val overshoot = (abs(adjustedDistancePulled / threshold) - 1f).coerceIn(0f, 2f)
        val tension = overshoot - overshoot * overshoot / 4f
        return threshold + threshold * tension
    }
}
