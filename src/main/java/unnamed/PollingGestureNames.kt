package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import kotlin.jvm.internal.Ref

/*
 * The names the horizontal drag loop (PollingCoroutine) is written with; its vertical twin is
 * TimedRetryCoroutine, which takes the same parts under their other names.
 */

/** The pointer scope a drag loop waits in (Compose's AwaitPointerEventScope). */
typealias GestureScope = AwaitPointerEventScope

/** The pointer down a drag starts from. */
typealias PointerDown = PointerInputChange

/** What the drag loop is handed as the drag's start step (as TimedRetryCoroutine is). */
typealias DragConfig = ActionRouter

/** The first pointer down, taken even when already consumed (as DelayHelper.awaitDown takes it). */
suspend fun GestureScope.awaitPointerDown(): PointerDown = awaitFirstDown(requireUnconsumed = false)

/** Hands each move of pointer [id] to [onDrag] until it is lifted; false when the drag was cancelled. */
suspend fun GestureScope.trackDrag(id: PointerId, onDrag: (PointerInputChange) -> Unit): Boolean = drag(id, onDrag)

/** A horizontal drag's moves past the touch slop (DragGestureHandler mode 0; TimedRetryCoroutine's vertical one is mode 1). */
@Suppress("FunctionName")
fun DragChangeHandler(
    accumulated: Ref.LongRef,
    directionLocked: Ref.BooleanRef,
    touchSlop: Float,
    consumed: Ref.BooleanRef,
    onStart: DragConfig,
    startChange: PointerDown,
    onDrag: (Any?, Any?) -> Unit,
): DragGestureHandler = DragGestureHandler(accumulated, directionLocked, touchSlop, consumed, onStart, startChange, onDrag, 0)
