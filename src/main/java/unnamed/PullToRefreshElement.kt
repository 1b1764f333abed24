/*
 * Describes a pull-to-refresh modifier: it creates a PullToRefreshNode with its settings, and on
 * recomposition copies fresh settings onto the existing node. Equality decides whether update runs
 * at all, and a change in refreshing state additionally launches an animation in the node's scope.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.launch

internal class PullToRefreshElement(val isRefreshing: Boolean, val onRefresh: () -> Unit, val enabled: Boolean, val state: AnimationState2, val threshold: Dp) : ModifierNodeElement<PullToRefreshNode>() {
    override fun create(): PullToRefreshNode =
        PullToRefreshNode(isRefreshing = isRefreshing, onRefresh = onRefresh, enabled = enabled, state = state, threshold = threshold)

    override fun update(node: PullToRefreshNode) {
        node.onRefresh = this@PullToRefreshElement.onRefresh
        node.enabled = this@PullToRefreshElement.enabled
        node.state = this@PullToRefreshElement.state
        node.threshold = this@PullToRefreshElement.threshold
        // Only a change in the refreshing flag starts an animation; the other fields are copied
        // silently.
        val needsRestart = node.isRefreshing != this@PullToRefreshElement.isRefreshing
        if (needsRestart) {
            node.isRefreshing = this@PullToRefreshElement.isRefreshing
            // Launched in the node's own scope, so the update returns at once and the animation
            // runs afterwards.
            node.coroutineScope.launch {
                node.animateToInitialState()
            }
        }

    }

    /**
     * Lists the element's fields for inspection tools under the node's name.
     */
    override fun InspectorData.inspectableProperties() { val info = this
        info.name = "PullToRefreshModifierNode"
        info.properties["isRefreshing"] = isRefreshing
        info.properties["onRefresh"] = onRefresh
        info.properties["enabled"] = enabled
        info.properties["state"] = state
        info.properties["threshold"] = threshold
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PullToRefreshElement) return false
        return isRefreshing == other.isRefreshing &&
            enabled == other.enabled &&
            onRefresh === other.onRefresh &&
            state == other.state &&
            threshold == other.threshold
    }

    override fun hashCode(): Int {
        var result = isRefreshing.hashCode()
        result = 31 * result + enabled.hashCode()
        // Uses the callback's own hash, which stays consistent with the identity check in equals
        // for the same instance.
        result = 31 * result + onRefresh.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + threshold.hashCode()
        return result
    }

}
