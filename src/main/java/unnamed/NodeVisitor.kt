package unnamed

class NodeVisitor(private val target: InheritingNode, private val kind: Int) : (TraversalNode) -> Any? {
    override fun invoke(node: TraversalNode): Any? {
        when (kind) {
            0 -> {
                // Push this node's value down to the descendant
                val child = node as InheritingNode
                val value = target.providedValue
                // Notifies only on an actual change, so unchanged descendants skip the callback.
                if (child.inheritedValue != value) {
                    child.inheritedValue = value
                    child.onInheritedValueChanged()
                }
                // Nodes below this child are not visited. Traversal goes on with the rest of the
                // tree.
                return TraversalAction.SkipSubtreeAndContinueTraversal
            }
            else -> {
                // Take the value of the first matching ancestor and stop
                target.inheritedValue = (node as InheritingNode).providedValue
                return false
            }
        }
    }
}
