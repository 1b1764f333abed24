/*
 * Builds a modifier node that delegates to an indication node made by indication for
 * interactionSource. create attaches the first such delegate, and update replaces it with a
 * freshly created one. Equality and hashing cover both fields, and the inspector lists both under
 * the name indication.
 */
package unnamed

internal class IndicationModifierElement(
    @JvmField val interactionSource: InteractionTracker,
    @JvmField val indication: IndicationFactory,
) : NodeModifierElement() {
    override fun create(): ModifierNodeBase {
        val indicationNode = indication.create(interactionSource)
        val node = IndicationModifierNode()
        node.indicationNode = indicationNode
        node.delegate(indicationNode)
        return node
    }

    override fun update(node: ModifierNodeBase) {
        val indicationModifierNode = node as IndicationModifierNode
        val indicationNode = indication.create(interactionSource)
        // The old delegate is detached while the field still references it; overwriting the field
        // first would leave that node delegated with no reference left to remove it.
        indicationModifierNode.undelegate(indicationModifierNode.indicationNode)
        indicationModifierNode.indicationNode = indicationNode
        indicationModifierNode.delegate(indicationNode)
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode()
        result = 31 * result + indication.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IndicationModifierElement) return false

        if (interactionSource != other.interactionSource) return false
        if (indication != other.indication) return false

        return true
    }

    override fun InspectorData.inspectableProperties() {
        val info = this
        info.name = "indication"
        val properties = info.properties
        properties.put("interactionSource", interactionSource)
        properties.put("indication", indication)
    }
}
