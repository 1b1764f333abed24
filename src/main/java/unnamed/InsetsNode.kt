package unnamed

import android.view.View
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatableNode
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.node.requireView

/**
 * A modifier node that follows the window [insets] of the view it is attached in: onAttachView and
 * onDetachView run as the node is attached to and detached from the view, onInsetsChanged (a new
 * measurement) when the insets it holds change.
 */
abstract class InsetsNode(initial: WindowInsets) : Modifier.Node() {
    var insets: WindowInsets = initial

    open fun onInsetsChanged() {
        if (this is LayoutModifierNode) invalidateMeasurement()
    }

    open fun onAttachView() {}

    open fun onDetachView() {}

    override fun onAttach() {
        onAttachView()
    }

    override fun onDetach() {
        onDetachView()
    }
}

/** The insets an insets node starts from before it reads its view's: none. */
object InsetsDefaults {
    @JvmField
    val initial: WindowInsets = WindowInsets(0, 0, 0, 0)
}

/** The view that hosts [node]'s composition; the node must be attached. */
fun requireNodeView(node: DelegatableNode): View = node.requireView()
