/*
 * Continuation that stores the value it is resumed with, sets the sign bit of its label while
 * keeping the lower bits, and calls TimeoutCalls.withTimeoutOrNull again with itself as the
 * continuation.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ContinuationState2(completion: Continuation2?) :
    ContinuationBase(completion) {
    var holder: Ref.ObjectRef<*>? = null
    public var result: Any? = null
    public var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = label or Integer.MIN_VALUE

        return TimeoutCalls.withTimeoutOrNull(0L, null, this)
    }
}
