/*
 * Continuation frame for Flows.awaitSlop: its fields hold the suspended call's locals, and
 * resuming stores the result, marks label as resumed and re-enters awaitSlop with this frame so
 * the call continues where it stopped.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ThresholdSyncContinuation(gl: Continuation2?) : ContinuationBase(gl) {
    @JvmField var scope: PointerEventScope? = null
    @JvmField var job: DragTracker? = null
    @JvmField var sample: PointerChange? = null
    @JvmField var accumulated = 0f
    @JvmField var block: Function2<PointerChange, Float, Unit?>? = null

    @JvmField var result: Any? = null
    @JvmField var label = 0
    @JvmField var timeRef: Ref.LongRef? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit flags a resumed call.
        label = label or Int.MIN_VALUE
        return Flows.awaitSlop(null, 0L, null, this)
    }
}
