/*
 * A Compose modifier element that creates a StylusHandwritingNode holding the slop callback; on
 * recomposition, update hands the new callback to the existing node instead of creating a new one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class StylusHandwritingElement(
    val onSlopExceeded: () -> Unit,
) : ModifierNodeElement<StylusHandwritingNode>() {

    override fun create(): StylusHandwritingNode {
        return StylusHandwritingNode(onSlopExceeded)
    }

    override fun update(node: StylusHandwritingNode) {
        node.onSlopExceeded = onSlopExceeded
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "stylusHandwriting"
        properties["onHandwritingSlopExceeded"] = onSlopExceeded
    }

    override fun hashCode(): Int {
        return onSlopExceeded.hashCode()
    }

    /**
     * Compares the callback by identity, so a new lambda instance counts as a change and leads
     * Compose to call update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylusHandwritingElement) {
            return false
        }
        return (onSlopExceeded === other.onSlopExceeded)
    }
}
