package unnamed

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope

// The drag callbacks SuspendLambdaTask (its task 2) hands to the drag detector, each reporting to
// the task's TaskResult. The names InitCallback, ErrorCallback2 and ActionCallback mean other
// things elsewhere (an SDK's initialisation callback, a lambda class of several kinds, Glance's
// action callback), so these are factory functions of a TaskResult, not classes.

/** Pointer-input helpers, under the name the lowered code calls them by. */
object Flows {
    /**
     * Detects drags in [scope] (detectDragGestures): [onDragStart] at the first touch slop,
     * [onDrag] on each move, then [onDragEnd] when the pointer lifts or [onDragCancel] when
     * another gesture takes it.
     */
    @JvmStatic
    suspend fun subscribe(
        scope: PointerInputScope,
        onDragStart: (Offset) -> Unit,
        onDragEnd: () -> Unit,
        onDragCancel: () -> Unit,
        onDrag: (PointerInputChange, Offset) -> Unit,
    ) {
        scope.detectDragGestures(onDragStart, onDragEnd, onDragCancel, onDrag)
    }
}

/** The drag start callback of [result] (kind 0): hands it the start position. */
fun InitCallback(result: TaskResult, kind: Int): (Offset) -> Unit = when (kind) {
    0 -> { offset -> result.onDragStart(offset) }
    else -> throw IllegalArgumentException("No drag start callback of kind $kind")
}

/** The drag's closing callbacks of [result]: kind 0 its end, kind 1 its cancellation. */
fun ActionCallback(result: TaskResult, kind: Int): () -> Unit = when (kind) {
    0 -> { { result.onDragEnd() } }
    1 -> { { result.onDragCancel() } }
    else -> throw IllegalArgumentException("No drag callback of kind $kind")
}

/** The drag move callback of [result] (kind 26): hands it the change and the distance moved. */
fun ErrorCallback2(result: TaskResult, kind: Int): (PointerInputChange, Offset) -> Unit = when (kind) {
    26 -> { change, dragAmount -> result.onDrag(change, dragAmount) }
    else -> throw IllegalArgumentException("No drag move callback of kind $kind")
}
