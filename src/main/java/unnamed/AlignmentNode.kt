/*
 * Builds and refreshes a modifier node that carries a horizontal bias. create makes a
 * TextLayoutNode holding the bias as its sourceProvider, and update writes it again onto a reused
 * node. Equality compares the bias values, so elements with equal alignment are treated as equal.
 */
package unnamed

import androidx.compose.ui.Modifier

class AlignmentNode(
    val alignment: HorizontalBias
) : ModifierNodeElement<Modifier.Node>() {
    /** A horizontal alignment of Alignments (an AlignValue), as its bias. */
    constructor(alignment: HorizontalAlignment) : this(HorizontalBias((alignment as AlignValue).horizontalBias))

    override fun create(): Modifier.Node {
        val node = TextLayoutNode()
        node.sourceProvider = alignment
        return node
    }

    override fun update(node: Modifier.Node) {
        // update the provider on the node
        (node as TextLayoutNode).sourceProvider = alignment
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "align"
        value = alignment
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherNode = other as? AlignmentNode ?: return false
        return alignment == otherNode.alignment
    }

    override fun hashCode(): Int = alignment.bias.hashCode()
}
