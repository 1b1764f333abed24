/*
 * Marks a modifier element that creates a KeepScreenOnNode with no parameters. Every instance is
 * equal and shares one constant hash, so the update step has nothing to change.
 */
package unnamed

/**
 *  [TypedNodeElement] that creates a [KeepScreenOnNode].
 */
private object KeepScreenOnElement : TypedNodeElement<KeepScreenOnNode>() {
    override fun create() =
        KeepScreenOnNode()

    /**
     * Has no body because the node takes no values from the element.
     */
    override fun update(node: KeepScreenOnNode) {}

    override fun InspectorData.inspectableProperties() {
        name = "keepScreenOn"
    }

    /**
     * Any KeepScreenOnElement is equal to any other, so comparisons always match across
     * recompositions.
     */
    override
    fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is KeepScreenOnElement
    }

    override
    fun hashCode(): Int {
        return -84078893
    }

    override
    fun toString(): String =
        "KeepScreenOnElement"

}
