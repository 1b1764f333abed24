/*
 * Builds and updates a modifier node that makes content a drag source. create attaches two
 * delegates to the node: a transfer node and a suspending pointer-input node. The pointer-input
 * node runs the node's current handler and gives it a callback that forwards a pointer change to
 * the transfer node to start a transfer. update replaces only the two lambdas, and equals compares
 * them by identity.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

private class DragAndDropSourceElement(
    private val drawDragDecoration: DrawScope.() -> Unit,
    private val dragAndDropSourceHandler: suspend ((change: PointerInputChange) -> Unit) -> Unit
) : ModifierNodeElement<DragAndDropSourceNode>() {
    override fun create(): DragAndDropSourceNode {
        val node = DragAndDropSourceNode()
        node.drawDragDecoration = drawDragDecoration
        node.dragAndDropSourceHandler = dragAndDropSourceHandler
        val transferNode = DragAndDropTransferNode(null)
        node.delegate(transferNode)
        // The block reads the handler from the node each time it runs instead of capturing it, so
        // handlers set later by update are picked up.
        val delegate = SuspendingPointerInputModifierNode {
            // Pointer changes of a drag are handed to the transfer node.
            node.dragAndDropSourceHandler { change -> transferNode.startTransfer(change) }
        }
        node.delegate(delegate)
        return node
    }

    /**
     * The delegates are not recreated, so the transfer node and pointer state are kept across
     * updates.
     */
    override fun update(node: DragAndDropSourceNode) {
        node.drawDragDecoration = drawDragDecoration
        node.dragAndDropSourceHandler = dragAndDropSourceHandler
    }

    /**
     * Hashes the same two lambdas that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int {
        var result = drawDragDecoration.hashCode()
        result = 31 * result + dragAndDropSourceHandler.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? DragAndDropSourceElement ?: return false
        // Lambdas are compared by reference, so a new lambda instance counts as a different
        // element and triggers update.
        return drawDragDecoration === otherModifier.drawDragDecoration &&
                dragAndDropSourceHandler === otherModifier.dragAndDropSourceHandler
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "dragSource"
        properties["drawDragDecoration"] = drawDragDecoration
        properties["dragAndDropSourceHandler"] = dragAndDropSourceHandler
    }
}
