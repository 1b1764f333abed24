/*
 * A node element that ties a RequesterNode to a ViewRequester. The node holds a reference to its
 * requester, and on update it moves itself from the previous requester's modifiers to the current
 * one's. Equality and hash depend only on the requester, so two elements with equal requesters
 * compare as equal.
 */
package unnamed

private class BringIntoViewRequesterElement(
    val requester: ViewRequester
) : NodeElement() {

    override fun createNode(): ElementNode {
        val node = RequesterNode()
        node.requester = requester
        return node
    }

    override fun updateNode(node: ElementNode) {
        val requesterNode = node as RequesterNode
        // Узел отписывается от прежнего requester и подписывается на текущий
        val previous = requesterNode.requester
        if (previous != null) {
            previous.modifiers.remove(requesterNode)
        }
        requester.modifiers.add(requesterNode)
        requesterNode.requester = requester
    }

    override fun hashCode(): Int {
        return requester.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else
            other is BringIntoViewRequesterElement && this.requester == other.requester
    }

    override fun inspect(info: InspectorData) {
        info.name = "bringIntoViewRequester"
        info.properties.set("bringIntoViewRequester", requester)
    }
}
