/*
 * Recognizes a tap that stayed put: after the first press it sums the same pointer's movement over
 * each event until that pointer lifts or is missing, then runs the callback held in state if the
 * sum is within touch slop.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.positionChange

class DelayedTapCallbackContinuation(
    private val callbackState: MutableState<(() -> Unit)?>,
) {
    // Tracks the first pointer until it is released and fires the callback only if it barely moved.
    suspend operator fun invoke(p1: PointerInputScopeImpl): Any {
        val down = PressGestures.awaitPress(p1, 2)
        down.consume()
        var total = 0f
        var finished = false

        while (!finished) {
            val event = p1.awaitPointerEvent(PointerPass.Main)
            val matchingChange = event.changes.firstOrNull {
                MiscHelpers.pointerIdEquals(
                    it.id,
                    down.id,
                )
            }
            val distance = if (matchingChange == null) {
                0f
            } else {
                OffsetMath.distance(matchingChange.positionChange().packedValue)
            }

            total += distance
            // Movement is summed as path length, so going out and back still counts: moves of 5
            // and then 5 give 10.
            if (matchingChange == null || !matchingChange.pressed) {
                finished = true
            }

            val changes = event.changes
            changes.forEach { it.consume() }
        }

        if (total <= p1.viewConfiguration.touchSlop) {
            // The state is read only at release, so the latest callback is the one run.
            callbackState.value?.invoke()
        }

        return kotlin.Unit
    }
}
