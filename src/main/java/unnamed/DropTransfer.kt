@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope
import androidx.compose.ui.draganddrop.DragAndDropTarget
import androidx.compose.ui.draganddrop.DragAndDropTransferData
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeChain
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.node.requireView
import kotlin.jvm.internal.Ref
import androidx.compose.ui.node.traverseDescendants as traverseTree

// A drag started from a node of the layout tree (ActionLambda2 kinds 24 and 25): the transfer is
// left pending on the node, the node and its descendants are searched for the first that starts
// the platform drag, and the pending transfer is cleared again.

/** The transfer data of a drag (Compose's DragAndDropTransferData). */
typealias ReadOnlyPayload = DragAndDropTransferData

/** What a drop target's filter hands back when it takes part in a drag (Compose's DragAndDropTarget). */
typealias DropNode2 = DragAndDropTarget

/** What a tree search does after a node (Compose's TraverseDescendantsAction). */
typealias TraversalResult = TraverseDescendantsAction

/** Where a drag starts: the node it starts on, that node's coordinates, and what draws its shadow. */
interface FileHolder {
    val target: Any

    val coordinates: LayoutCoordinates

    val modifierNode: DragShadowNode
}

/** What draws a drag's shadow. */
interface DragShadowNode {
    val onDragShadow: DrawScope.() -> Unit
}

/** A drag started on a node: its data, the shadow's size (packed), and what draws the shadow. */
class DropPayload(
    @JvmField val transferData: DragAndDropTransferData,
    @JvmField val decorationSize: Long,
    @JvmField val drawDecoration: DrawScope.() -> Unit,
)

/** A node drags start from; its transfer is pending while the tree is searched for who starts it. */
class DropNode : Modifier.Node(), TraversableNode {
    @JvmField
    var pendingTransfer: DropPayload? = null

    override val traverseKey: Any get() = DropNode::class
}

/**
 * The search for the node that starts a drag ([kind] 14): a node with a pending transfer asks
 * [startScope] to start the platform drag, then [operation] says whether the search goes on.
 * [headNode] is the head of the chain of the layout node the search began on.
 */
class DropTraversal(
    @JvmField val headNode: Modifier.Node,
    @JvmField val startScope: DragAndDropStartTransferScope,
    @JvmField val operation: DropCallback,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(node: Any?): Any? = when (kind) {
        14 -> {
            val payload = (node as DropNode).pendingTransfer
            if (payload != null) {
                startScope.startDragAndDropTransfer(payload.transferData, Size(payload.decorationSize), payload.drawDecoration)
            }
            operation.invoke(node)
        }
        else -> throw IllegalArgumentException("No drop traversal of kind $kind")
    }
}

/** After a node of the search ([kind] 0): the search stops once the drag has started. */
class DropCallback(@JvmField val started: Ref.BooleanRef, @JvmField val kind: Int) : (Any?) -> TraverseDescendantsAction {
    override fun invoke(node: Any?): TraverseDescendantsAction = when (kind) {
        0 -> if (started.element) TraverseDescendantsAction.CancelTraversal else TraverseDescendantsAction.ContinueTraversal
        else -> throw IllegalArgumentException("No drop callback of kind $kind")
    }
}

/** Searches of the layout tree. */
object NodeTraversal {
    /** Runs [action] on each descendant of [node] with the same traverse key, as long as it says to go on. */
    @JvmStatic
    fun traverseDescendants(node: TraversableNode, action: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        val block = action as (Any?) -> Any?
        node.traverseTree { block(it) as TraverseDescendantsAction }
    }
}

/** Starts the platform drag of a transfer from the view the layout tree is shown in. */
class ViewDragAndDropManager(@JvmField val view: View) : CallbackOwner {
    override fun startDrag(transferData: DragAndDropTransferData, decorationSize: Size, drawDragDecoration: DrawScope.() -> Unit): Boolean =
        view.startDragAndDrop(
            transferData.clipData,
            ComposeDragShadowBuilder(androidx.compose.ui.unit.Density(view.context), decorationSize, drawDragDecoration),
            transferData.localState,
            transferData.flags,
        )
}

/** A drag shadow [size] big, drawn by [draw], touched in its middle. */
class ComposeDragShadowBuilder(
    private val density: androidx.compose.ui.unit.Density,
    private val size: Size,
    private val draw: DrawScope.() -> Unit,
) : View.DragShadowBuilder() {
    override fun onProvideShadowMetrics(outShadowSize: android.graphics.Point, outShadowTouchPoint: android.graphics.Point) {
        outShadowSize.set(size.width.toInt(), size.height.toInt())
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2)
    }

    override fun onDrawShadow(canvas: android.graphics.Canvas) {
        androidx.compose.ui.graphics.drawscope.CanvasDrawScope().draw(
            density,
            androidx.compose.ui.unit.LayoutDirection.Ltr,
            androidx.compose.ui.graphics.Canvas(canvas),
            size,
            draw,
        )
    }
}

/** What a node of the layout tree belongs to: the view it is shown in, and that view's drag starter. */
class NodeOwner(@JvmField val view: View) {
    val dragAndDropManager: CallbackOwner get() = ViewDragAndDropManager(view)
}

/** Lookups from a node of the layout tree. */
object NodeLookup {
    @JvmStatic
    fun requireOwner(node: DelegatableNode): NodeOwner = NodeOwner(node.requireView())

    @JvmStatic
    fun requireLayoutNode(node: DelegatableNode): LayoutNode = NodeLookups.requireLayoutNode(node)

    /** The coordinator host of [node] for the node kind mask [kind] (2: layout). */
    @JvmStatic
    fun findHost(node: DelegatableNode, kind: Int): TextLayoutHost = TextLayoutHost.of(node, kind)
}

/** The layout node's modifier node chain. */
val LayoutNode.nodeChain: NodeChain
    get() = nodes

/** The first node of the chain. */
val NodeChain.headNode: Modifier.Node
    get() = head

/** An offset packed into a long, x's float bits high and y's low. */
fun ButtonStyles.toFloatOffset(offset: Offset): Long = offset.packed
