/*
 * Runs the drag loop as a state machine keyed on label: 0 starts and waits for a down, 1 resumes
 * with that down, 2 resumes with a pointer event. Before each suspension every loop local is
 * copied into its matching field, and label 2 copies them back, so the loop continues exactly
 * where it stopped. A cancellation during an event wait or while processing an event fires
 * onFirstEvent before it is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * Drag gesture loop: waits for a first down, follows that pointer until its accumulated movement
 * passes [threshold3], then reports the drag start and every further move. When the gesture ends,
 * [onFirstEvent] or [invalidateScheduler] is notified; a cancellation notifies [onFirstEvent].
 */
class ThresholdSyncJob(
    @JvmField val threshold3: Float,
    @JvmField val threshold4: PositionCallback,
    @JvmField val axis: BackOrNext,
    @JvmField val onFirstEvent: SwitchedThunk2,
    @JvmField val passIdleTimeout: Float,
    @JvmField val invalidateScheduler: FinishThunk,
    completion: Continuation2?,
) : SuspendLambda2(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Down change of the current gesture, kept so it can be consumed and its position reported
     * once the slop is passed.
     */
    @JvmField var lastThreshold: PointerChange? = null
    @JvmField var pointerId: Long = 0L
    @JvmField var totalOffset: Long = 0L
    @JvmField var dragStarted: Int = 0
    @JvmField var multiTouch: Int = 0
    /**
     * Path length summed over every move, unlike totalOffset's net displacement: 5 right then 5
     * left gives 10 here and zero there.
     */
    @JvmField var totalDistance: Float = 0f
    @JvmField var label: Int = 0
    @JvmField var scope: Any? = null

    /**
     * The PointerEventScope arrives as value and is kept in scope for invokeSuspend.
     */
    override fun create(value: Any?, completion: Continuation2): Continuation2 {
        val job = ThresholdSyncJob(threshold3, threshold4, axis, onFirstEvent, passIdleTimeout, invalidateScheduler, completion)
        job.scope = value
        return job
    }

    /**
     * The caller always gets COROUTINE_SUSPENDED and invokeSuspend's own result is dropped; the
     * loop only leaves by suspending or throwing.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (create(p1 as PointerEventScope?, p2 as Continuation2) as ThresholdSyncJob).invokeSuspend(Unit)
        return CoroutineSingletons.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(result: Any?): Any? {
        val scope = this.scope as PointerEventScope
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val onFirstEvent = this.onFirstEvent
        var down: PointerChange? = null
        var pointerId = 0L
        var totalOffset = 0L
        var totalDistance = 0f
        var dragStarted = 0
        var multiTouch = 0
        var downResult: Any? = null
        var eventResult: Any? = null
        val newGesture: Boolean
        when (label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                this.scope = scope
                this.lastThreshold = null
                label = 1
                downResult = DelayHelper.awaitFirstDown(scope, this, 1)
                if (downResult === suspended) return suspended
                newGesture = true
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                downResult = result
                newGesture = true
            }
            2 -> {
                totalDistance = this.totalDistance
                totalOffset = this.totalOffset
                multiTouch = this.multiTouch
                dragStarted = this.dragStarted
                pointerId = this.pointerId
                down = this.lastThreshold
                // A cancelled event wait still notifies onFirstEvent before propagating.
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: CancellationException) {
                    onFirstEvent.invoke()
                    throw e
                }
                eventResult = result
                newGesture = false
            }
            else -> {
                StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (newGesture) {
            down = downResult as PointerChange
            pointerId = down.id.value
        }
        // After a fresh down an event must be awaited first; on label 2 the event has already
        // arrived as result.
        var awaitEvent = newGesture
        while (true) {
            if (awaitEvent) {
                try {
                    this.scope = scope
                    this.lastThreshold = down
                    this.pointerId = pointerId
                    this.dragStarted = dragStarted
                    this.multiTouch = multiTouch
                    this.totalOffset = totalOffset
                    this.totalDistance = totalDistance
                    label = 2
                    eventResult = scope.awaitPointerEvent(PointerPass.Initial, this)
                    if (eventResult === suspended) return suspended
                } catch (e: CancellationException) {
                    onFirstEvent.invoke()
                    throw e
                }
            }
            awaitEvent = true
            try {
                val event = eventResult as PointerEvent
                // Two or more pressed pointers mark the gesture as multi-touch and end it; so does
                // the tracked pointer lifting or being absent from the event.
                val pressedCount = event.changes.count { (it as PointerChange).pressed }
                if (pressedCount <= 1) {
                    val change = event.changes.firstOrNull { PointerIds.same((it as PointerChange).id, pointerId) } as PointerChange?
                    if (change != null && change.pressed) {
                        val delta = PixelsKt.positionChange(change, false)
                        totalOffset = PackedOffset.plus(totalOffset, delta)
                        totalDistance += PackedOffset.distance(delta)
                        // With threshold3 at 10, moves of (3,4) then (6,8) give net distances of
                        // 5, which keeps waiting, then 15, which starts the drag: the down is
                        // consumed, its position reported, and the (6,8) move forwarded at once.
                        if (dragStarted == 0) {
                            // Still inside the slop: wait for more movement.
                            if (PackedOffset.distance(totalOffset) <= threshold3) continue
                            down!!.consume()
                            threshold4.invoke(PackedOffset(down.position.packedValue))
                            dragStarted = 1
                        }
                        // Every move from the start on goes to axis with its own delta and is
                        // consumed.
                        axis.invoke(change, PackedOffset(delta))
                        change.consume()
                        continue
                    }
                } else {
                    multiTouch = 1
                }
            } catch (e: CancellationException) {
                onFirstEvent.invoke()
                throw e
            }
            // The gesture is over: report how it ended, then wait for the next first down.
            if (dragStarted == 0) {
                onFirstEvent.invoke()
            } else if (multiTouch != 0 && totalDistance < passIdleTimeout) {
                // A multi-touch drag shorter than passIdleTimeout is treated like no drag: with
                // 50, a 20-pixel path fires onFirstEvent, a 60-pixel one invalidateScheduler.
                onFirstEvent.invoke()
            } else {
                invalidateScheduler.invoke()
            }
            // Fields are cleared before suspending so a label 1 resume starts the next gesture
            // from zeroed locals; the resets below cover the case where the down arrives without
            // suspending.
            this.scope = scope
            this.lastThreshold = null
            label = 1
            downResult = DelayHelper.awaitFirstDown(scope, this, 1)
            if (downResult === suspended) return suspended
            down = downResult as PointerChange
            pointerId = down.id.value
            totalDistance = 0f
            totalOffset = 0L
            multiTouch = 0
            dragStarted = 0
        }
    }

}
