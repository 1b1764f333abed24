/*
 * A modifier element that carries a layoutId string into a LayoutIdNode: create builds the node
 * with it, and update writes it onto an existing node.
 */
package unnamed

internal class LayoutIdElement(
    val layoutId: String
) : ModifierNodeElement<LayoutIdNode>() {

    override fun create(): LayoutIdNode = LayoutIdNode().also { it.layoutId = layoutId }

    override fun update(node: LayoutIdNode) {
        node.layoutId = layoutId
    }

    /**
     * Equality and hash use only layoutId, so two elements with the same id compare as unchanged.
     */
    override fun hashCode(): Int = layoutId.hashCode()

    override fun equals(other: Any?): Boolean =
        other is LayoutIdElement && layoutId == other.layoutId

    override fun InspectorInfo.inspectableProperties() {
        name = "layoutId"
        value = layoutId
    }

    override fun toString(): String = "LayoutIdElement(layoutId=$layoutId)"
}
