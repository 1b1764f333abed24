/*
 * Compose modifier element that puts a visibility-check lambda on an ItemVisibleNode and swaps in
 * the new lambda when the modifier is applied again.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal class ItemVisibleElement(val visibleCheck: () -> Boolean) :
    ModifierNodeElement<ItemVisibleNode>() {
    override fun create(): ItemVisibleNode {
        return ItemVisibleNode().also {
            it.visibleCheck = visibleCheck
        }
    }

    override fun update(node: ItemVisibleNode) {
        node.visibleCheck = visibleCheck
    }

    /**
     * Equality is by lambda identity, so a new lambda instance makes the elements unequal and
     * Compose calls update with it.
     */
    override fun equals(other: Any?) = (this === other) || (other is ItemVisibleElement && visibleCheck === other.visibleCheck)

    override fun hashCode(): Int = visibleCheck.hashCode()

    override fun InspectorInfo.inspectableProperties() {
        name = "itemVisible"
        // The check runs when the inspector reads the properties, so it shows the value at that
        // moment.
        value = visibleCheck()
    }
}
