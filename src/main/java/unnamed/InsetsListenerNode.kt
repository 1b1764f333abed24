/*
 * Gives each view one shared insets holder and registers this node with it on attach. It maps that
 * holder through insetsTransform to get the node's insets. The last node to detach clears the
 * view's listeners.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.core.view.ViewCompat

class InsetsListenerNode(
    sourceCoordinates: WindowInsets
) : InsetsNode(sourceCoordinates) {

    /**
     * Must be set before attach, because onAttachView reads it.
     */
    lateinit var insetsTransform: (InsetsHolder) -> WindowInsets

    var insetsListener: InsetsHolder? = null

    override fun onAttachView() {
        val visualTransform = requireNodeView(this)
        val holder = ConfigSupplier.getOrCreateInsets(visualTransform)
        holder.attach(visualTransform)
        val coordinates2 = insetsTransform.invoke(holder)
        // onInsetsChanged runs only when the mapped insets differ from the current ones.
        if (coordinates2 != insets) {
            insets = coordinates2
            onInsetsChanged()
        }
        // Kept so that onDetachView releases the same holder. If the node never attached, this is
        // null and nothing is removed.
        this.insetsListener = holder
        super.onAttachView()
    }

    override fun onDetachView() {
        val visualTransform = requireNodeView(this)
        val holder = insetsListener
        // The last detached user removes the listeners from the view.
        if (holder != null && --holder.attachCount == 0) {
            ViewCompat.setOnApplyWindowInsetsListener(visualTransform, null)
            visualTransform.setWindowInsetsAnimationCallback(null)
            visualTransform.removeOnAttachStateChangeListener(holder.attachListener)
        }
        super.onDetachView()
    }
}
