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

    /** The ticked slider ([TickSlider]) on [composer], as the lowered panels call it. */
    @JvmStatic
    fun SliderWithTicks(
        modifier: androidx.compose.ui.Modifier, value: Float, type: AdjustmentType, onValueChange: (Float) -> Any?,
        onReset: () -> Any?, shownValue: (Float) -> Any?, onValueChangeFinished: () -> Any?, enabled: Boolean,
        colors: List<androidx.compose.ui.graphics.Color>, shape: androidx.compose.ui.graphics.Shape,
        composer: androidx.compose.runtime.Composer, changed: Int,
    ) = composeScreen(composer, changed) {
        TickSlider(modifier, value, type, onValueChange, onReset, shownValue, onValueChangeFinished, enabled, colors, shape)
    }
}
