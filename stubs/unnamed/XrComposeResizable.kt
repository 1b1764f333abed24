// Stand-ins for the resizable node of androidx.xr.compose (the subspace layout of Compose for XR), its resize
// listener and the composition local of its XR session, which no registry here serves; the program's merged
// lambdas name them ResizableNode, SwitchCallback and SceneLocals. This is no XR device: nothing provides a
// session, so no resizable component is made; a resize event only reaches the node as its last event.
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.xr.runtime.Session
import androidx.xr.scenecore.ResizeEvent
import java.util.concurrent.Executor
import java.util.function.Consumer

/** Stand-in for the modifier node that lets the user resize a subspace layout. */
class ResizableNode : Modifier.Node(), CompositionLocalConsumerModifierNode {
    /** The last resize event the node's component reported, null before any. */
    var lastResizeEvent: ResizeEvent? = null

    companion object {
        /** The executor resize events are handed on: the thread that reports them. */
        @JvmField
        val executor: Executor = Executor { it.run() }
    }
}

/** Stand-in for the composition locals of Compose for XR. */
object SceneLocals {
    /** The XR session of the composition: null, as nothing here provides one. */
    @JvmField
    val localSession: ProvidableCompositionLocal<Session?> = staticCompositionLocalOf { null }
}

/** Stand-in for the resize listener of a resizable node (kind 7): each event is handed to the node it holds. */
class SwitchCallback(@JvmField val target: Any, @JvmField val kind: Int) : Consumer<ResizeEvent> {
    override fun accept(event: ResizeEvent) {
        (target as ResizableNode).lastResizeEvent = event
    }
}
