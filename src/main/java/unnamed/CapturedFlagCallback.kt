/*
 * Hands a drag start request to [owner] and also writes owner.startDrag's Boolean result into the
 * shared [flag], so code holding the same reference can read later whether the last drag actually
 * started.
 */
package unnamed

import androidx.compose.ui.draganddrop.DragAndDropStartTransferScope
import androidx.compose.ui.draganddrop.DragAndDropTransferData
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Ref

internal class CapturedFlagCallback(
    private val flag: Ref.BooleanRef,
    private val owner: CallbackOwner
) : DragAndDropStartTransferScope {
    /** Starts the platform drag through [owner] and records in [flag] whether it started. */
    override fun startDragAndDropTransfer(
        transferData: DragAndDropTransferData,
        decorationSize: Size,
        drawDragDecoration: DrawScope.() -> Unit,
    ): Boolean {
        flag.element = owner.startDrag(transferData, decorationSize, drawDragDecoration)
        return flag.element
    }
}
