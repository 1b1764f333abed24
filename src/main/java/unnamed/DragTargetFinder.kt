/*
 * Walks traversable nodes looking for a drop target. When a child is in the owner's drag-and-drop
 * manager's interested set and contains the event's root position, it stores that child in the
 * shared match reference and cancels the walk.
 */
package unnamed

import kotlin.jvm.internal.Ref

/** Stops at the first interested drag-and-drop node that contains the event position. */
class DragTargetFinder(
    val match: Ref.ObjectRef<TraversableNode?>,
    val node: DragAndDropNode,
    val event: DragAndDropEvent
) : (TraversableNode) -> TraverseDescendantsAction {
    override fun invoke(
        child: TraversableNode
    ): TraverseDescendantsAction {
        // The cast throws ClassCastException for any visited node that is not a DragAndDropNode.
        val target = child as DragAndDropNode
        if (
            (node.requireOwner().dragAndDropManager as AndroidDragAndDropManager).interestedNodes.contains(target) &&
            target.contains(event.positionInRoot)
        ) {
            match.element = child
            return TraverseDescendantsAction.CancelTraversal
        }
        return TraverseDescendantsAction.ContinueTraversal
    }
}
