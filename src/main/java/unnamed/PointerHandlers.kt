package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/** Pointer input handlers the screens remember under these names. */
object PointerHandlers {
    /**
     * Takes every pointer event and consumes each change, so nothing under the full-screen page
     * (ContentScreenKt.ContentColumn) reacts to touches while it is shown.
     */
    @JvmField
    val consumeAll: PointerInputEventHandler = PointerInputEventHandler {
        awaitPointerEventScope {
            while (true) {
                awaitPointerEvent().changes.forEach { it.consume() }
            }
        }
    }
}
