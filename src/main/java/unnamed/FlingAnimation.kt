package unnamed

import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.DelegatingNode

/**
 * A node that hands part of its work to other nodes (Compose's DelegatingNode), for Java
 * subclasses: installDelegate is DelegatingNode's protected delegate, and the node's flags are
 * functions a subclass overrides.
 */
abstract class FlingAnimation : DelegatingNode() {
    /** Attaches [node] as a delegate of this node and returns it. */
    fun <T : DelegatableNode> installDelegate(node: T): T = delegate(node)

    /** Whether the node's semantics take in its children's (SemanticsModifierNode's flag). */
    open fun shouldMergeDescendantSemantics(): Boolean = false

    /** Whether a change of a state the node read invalidates it by itself. */
    open fun shouldAutoInvalidate(): Boolean = true

    val shouldMergeDescendantSemantics: Boolean
        get() = shouldMergeDescendantSemantics()

    final override val shouldAutoInvalidate: Boolean
        get() = shouldAutoInvalidate()
}
