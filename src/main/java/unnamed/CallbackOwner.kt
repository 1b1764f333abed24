package unnamed

import androidx.compose.ui.draganddrop.DragAndDropTransferData
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * What starts the platform drag of a drag-and-drop transfer (the view's drag-and-drop manager): the
 * owner of a drag source's start callback (CapturedFlagCallback).
 */
interface CallbackOwner {
    /**
     * Starts a drag of [transferData] whose shadow, [decorationSize] big, is drawn by
     * [drawDragDecoration]; true when the platform started it.
     */
    fun startDrag(transferData: DragAndDropTransferData, decorationSize: Size, drawDragDecoration: DrawScope.() -> Unit): Boolean
}
