@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.NodeKind
import androidx.compose.ui.node.requireCoordinator
import androidx.compose.ui.unit.Density

/**
 * What a modifier node reads from its layout coordinator: whether the coordinator's layer block
 * already ran ([cached]) and the [shape] and clip ([visible]) it left, the layout node ([node])
 * and the coordinator's size (an IntSize, packed).
 */
class TextLayoutHost internal constructor(coordinator: NodeCoordinator) {
    @JvmField val cached: Boolean = coordinator.wasLayerBlockInvoked

    @JvmField val shape: Shape = coordinator.lastShape

    @JvmField val visible: Boolean = coordinator.lastClip

    @JvmField val node: Node = Node(coordinator.layoutNode.density)

    @JvmField val size: Long = coordinator.size.packedValue

    /** The layout node's values the callers read. */
    class Node(@JvmField val density: Density)

    companion object {
        /** The host of [node]'s coordinator of the given node kind (a NodeKind mask: 2 is layout). */
        @JvmStatic
        fun of(node: DelegatableNode, kind: Int): TextLayoutHost =
            TextLayoutHost(node.requireCoordinator(NodeKind<Any>(kind)))
    }
}
