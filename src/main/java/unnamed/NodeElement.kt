package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/** A node of a modifier element that NodeElement makes and updates (a Compose modifier node). */
abstract class ElementNode : Modifier.Node()

/**
 * A modifier element (Compose's ModifierNodeElement) under the names its subclasses override:
 * createNode makes the node, updateNode hands this element's values to a node, inspect fills in
 * the inspector's information.
 */
abstract class NodeElement : ModifierNodeElement<ElementNode>() {
    abstract fun createNode(): ElementNode

    abstract fun updateNode(node: ElementNode)

    open fun inspect(info: InspectorInfo) {}

    override fun create(): ElementNode = createNode()

    override fun update(node: ElementNode) = updateNode(node)

    override fun InspectorInfo.inspectableProperties() {
        inspect(this)
    }
}
