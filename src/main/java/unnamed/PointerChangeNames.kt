package unnamed

/** One pointer's change within a pointer event (Compose's PointerInputChange). */
typealias PointerChange = androidx.compose.ui.input.pointer.PointerInputChange

/** The pass a pointer event is dispatched in: Initial, Main or Final (Compose's PointerEventPass). */
typealias PointerPass = androidx.compose.ui.input.pointer.PointerEventPass

/** A pointer event with the changes of every pointer in it (Compose's PointerEvent). */
typealias PointerEventData = androidx.compose.ui.input.pointer.PointerEvent
