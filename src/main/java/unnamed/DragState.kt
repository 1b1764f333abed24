package unnamed

import androidx.compose.foundation.gestures.DraggableState

/**
 * The state a drag gesture is handed to: Compose's [DraggableState] under the name the files use,
 * so Java callers can hold it and pass it to the draggable modifier.
 */
interface DragState : DraggableState

/** A [DragState] whose every drag delta goes to [onDelta]. */
fun DragState(onDelta: (Float) -> Unit): DragState =
    object : DragState, DraggableState by DraggableState(onDelta) {}
