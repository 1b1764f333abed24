/*
 * A singleton modifier element that creates a stateless FocusGroupPropertiesNode and ignores
 * updates, comparing equal only to itself.
 */
package unnamed

private object FocusGroupPropertiesKey : ModifierNodeElementBase() {
    override fun create() = FocusGroupPropertiesNode()

    override fun update(node: ModifierNode) {
        // The node has no state to update
    }

    override fun equals(other: Any?) = other === this

    override fun hashCode(): Int = -1929324230

    override fun inspect(info: InspectorInfo) {
        info.name = "FocusGroupProperties"
    }
}
