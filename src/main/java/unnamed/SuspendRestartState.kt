package unnamed

import kotlin.jvm.internal.Ref

class SuspendRestartState(completion: Continuation2?) : Continuation3(completion) {
    var result: Ref.ObjectRef<*>? = null
    var source: FlowSource? = null
    var value: Any? = null
    var label: Int = 0

    /**
     * Stores the resumed outcome, then re-enters awaitFirstValue with this continuation carrying
     * it.
     */
    override fun invokeSuspend(outcome: Any?): Any? {
        value = outcome
        // Flags the call as a resumption of this continuation
        label = label or Int.MIN_VALUE
        return rb6.awaitFirstValue(null, this)
    }
}
