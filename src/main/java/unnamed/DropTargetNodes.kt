package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.node.TraversableNode

/**
 * A node of a drag-and-drop tree: the target it handed the current drag session ([activeTarget]) and
 * the child node the drag was last over ([lastChildNode]); both are cleared when the session ends.
 */
class DropTargetNode : Modifier.Node(), TraversableNode {
    @JvmField
    var activeTarget: DragAndDropTarget? = null

    @JvmField
    var lastChildNode: DropTargetNode? = null

    override val traverseKey: Any get() = DropTargetNode::class
}

/** A drop target's filter: [shouldAccept] tells whether the target takes part in a drag session. */
class DropFilterNode(@JvmField val shouldAccept: (DragAndDropEvent) -> Boolean)

/** A node of a tree that is active or not (a search stops at the first active one). */
interface ActiveStateNode : TraversableNode {
    val isActive: Boolean
}
