package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerId
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs [block] on the pointer scope [scope] from outside it: the scope's own suspend calls may only
 * be made with it as receiver, as the lowered gesture code makes them.
 */
internal suspend fun <T> onPointerScope(scope: AwaitPointerEventScope, block: suspend AwaitPointerEventScope.() -> T): T =
    suspendCoroutineUninterceptedOrReturn { continuation -> block.startCoroutineUninterceptedOrReturn(scope, continuation) }

/** Waiting for a gesture to start. */
object DelayHelper {
    /**
     * The first pointer down; [mask] bit 2 leaves the pass at its default (Main). The down is taken
     * even when already consumed, as a drag detector takes it.
     */
    suspend fun awaitDown(scope: AwaitPointerEventScope, mask: Int): PointerInputChange =
        onPointerScope(scope) { awaitFirstDown(requireUnconsumed = false) }

    suspend fun awaitDelay(scope: PointerInputScopeImpl, mask: Int): PointerInputChange = awaitDown(scope.scope, mask)

    /** Taps on [scope]: [onDoubleTap] a double tap's position ([mask]: the rest are not given). */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun detectGestures(scope: PointerInputScope, onDoubleTap: Function1<*, *>?, onLongPress: Function1<*, *>?, onPress: Any?, onTap: Function1<*, *>?,
                       continuation: Continuation<*>, mask: Int): Any? =
        (suspend { scope.detectTapGestures(onDoubleTap = onDoubleTap as ((Offset) -> Unit)?) })
            .startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}

/** Following a pointer. */
object FlowsHelperHolder {
    /**
     * Calls [onDrag] with each move of pointer [pointerId] until it is lifted; true when it ended
     * lifted, false when the drag was cancelled.
     */
    suspend fun drag(scope: AwaitPointerEventScope, pointerId: PointerId, onDrag: (PointerInputChange) -> Unit): Boolean =
        onPointerScope(scope) { drag(pointerId, onDrag) }
}
