@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package unnamed

import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.node.requireLayoutNode

/** Shared helpers that the files call as AppUtils3.* */
object AppUtils3 {
    /**
     * A focus target takes part in focus search only while it is attached and its layout node is
     * attached and placed.
     */
    internal fun isAttachedAndLaidOut(node: FocusTargetNode): Boolean {
        if (!node.isAttached) return false
        val layoutNode = node.requireLayoutNode()
        return layoutNode.isAttached && layoutNode.isPlaced
    }

    /** The engine's rendered [image] as a bitmap (the viewer shows it as its rendered area). */
    @JvmStatic
    fun toBitmap(image: SnapshotData): android.graphics.Bitmap = image.toBitmap()
}
