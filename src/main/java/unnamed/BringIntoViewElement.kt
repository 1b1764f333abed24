/*
 * Modifier element that builds a BringIntoViewNode around a requester callback and, on update,
 * moves a new requester into the existing node instead of recreating it.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class BringIntoViewElement(
    val requester: ComposeViewCallback,
) : ModifierNodeElement<BringIntoViewNode>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BringIntoViewElement && this.requester === other.requester
    }

    override fun hashCode(): Int = requester.hashCode()

    override fun create(): BringIntoViewNode = BringIntoViewNode(requester)

    override fun update(node: BringIntoViewNode) {
        node.requester = this.requester
        // An attached node resends its pendingRect at once, so the new requester also gets the
        // last rectangle.
        if (node.isAttached) node.requester.invoke(node.pendingRect)
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "requestRectangleBringIntoViewBridge"
    }
}
