package unnamed

import androidx.compose.ui.input.pointer.pointerInput

/** One pointer's change within a pointer event (Compose's PointerInputChange). */
typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange

/** The pass a pointer event is dispatched in: Initial, Main or Final (Compose's PointerEventPass). */
typealias PointerPass = androidx.compose.ui.input.pointer.PointerEventPass

/** A pointer event with the changes of every pointer in it (Compose's PointerEvent). */
typealias PointerEventData = androidx.compose.ui.input.pointer.PointerEvent

/** Compose's pointer-input modifier, in the static form the lowered callers use. */
object PointerInputModifiers {
    /** [modifier] with [handler] receiving its pointer events, restarted when [key] changes (Modifier.pointerInput). */
    @JvmStatic
    fun pointerInput(
        modifier: androidx.compose.ui.Modifier,
        key: Any?,
        handler: androidx.compose.ui.input.pointer.PointerInputEventHandler,
    ): androidx.compose.ui.Modifier = modifier.pointerInput(key, handler)
}

/** Resolves a font family, weight, style and synthesis to a typeface (Compose's FontFamily.Resolver). */
typealias FontResolver = androidx.compose.ui.text.font.FontFamily.Resolver
