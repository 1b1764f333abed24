@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package androidx.compose.ui.window

import android.app.Dialog
import android.view.View
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.util.UUID

/**
 * Compose's own dialog window (DialogWrapper, which Compose keeps to its package), made and driven
 * from the app's dialog host (unnamed.q92) through the calls Compose's Dialog makes on it.
 */
object DialogWindowHost {
    /** A dialog window over [view]'s window for content laid out with [layoutDirection] and [density]. */
    @JvmStatic
    fun create(
        onDismissRequest: () -> Unit,
        properties: DialogProperties,
        view: View,
        layoutDirection: LayoutDirection,
        density: Density,
        dialogId: UUID,
    ): Dialog = DialogWrapper(onDismissRequest, properties, view, layoutDirection, density, dialogId)

    /** Composes [content] in [dialog]'s window under [parent]. */
    @JvmStatic
    fun setContent(dialog: Dialog, parent: CompositionContext, content: Function2<Composer, Int, Unit>) {
        (dialog as DialogWrapper).setContent(parent, content as @androidx.compose.runtime.Composable () -> Unit)
    }

    @JvmStatic
    fun updateParameters(
        dialog: Dialog,
        onDismissRequest: () -> Unit,
        properties: DialogProperties,
        layoutDirection: LayoutDirection,
    ) {
        (dialog as DialogWrapper).updateParameters(onDismissRequest, properties, layoutDirection)
    }

    @JvmStatic
    fun disposeComposition(dialog: Dialog) {
        (dialog as DialogWrapper).disposeComposition()
    }
}
