/*
 * Repeatedly waits for a pointer down, runs a drag for that pointer with a fresh
 * DragGestureHandler, and calls onCompleted when the drag call returns. The loop has no exit of
 * its own, so only a thrown exception ends run.
 */
package unnamed

import kotlin.jvm.internal.Ref

class TimedRetryCoroutine(
    private val holder: ScopeHolder,
    private val onCompleted: () -> Unit,
    private val timeout: Float,
    private val state: ActionRouter,
    private val block:(PointerInputChange, PathPoint) -> Unit
) {
    suspend fun run(scope: f59) {
        var change = DelayHelper.awaitDown(scope,2) as PointerInputChange?
        while (true) {
            // New refs are made for each gesture, so distance and flags never carry over from an
            // earlier drag; the !! below throws if awaitDown yielded null.
            val totalDistance = Ref.LongRef().apply { element = 0 }
            val isVerticalDrag = Ref.BooleanRef()
            val isDragConsumed = Ref.BooleanRef()
            val pointerId = change!!.id
            FlowsHelperHolder.drag(
                scope,
                pointerId,
                DragGestureHandler(
                    totalDistance,
                    isVerticalDrag,
                    timeout,
                    isDragConsumed,
                    state,
                    change,
                    block,
                    1
                )
            )
            onCompleted()
            change = DelayHelper.awaitDown(scope,2) as PointerInputChange?
            }
        }
}
