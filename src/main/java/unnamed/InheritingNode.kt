package unnamed

import androidx.compose.ui.node.TraversableNode

/** A modifier node in the tree's traversal (NodeVisitor walks them). */
typealias TraversalNode = TraversableNode

/**
 * A traversable node that hands a value down its subtree: [providedValue] is what it gives its
 * descendants, [inheritedValue] what it took from the nearest such ancestor, and
 * [onInheritedValueChanged] is called when that inherited value changes.
 */
interface InheritingNode : TraversableNode {
    val providedValue: Any?
    var inheritedValue: Any?

    fun onInheritedValueChanged()
}
