/*
 * Holds the state of a suspended SubscriptionExecutor.execute call. On resume it stores the result
 * and calls execute again with itself as the continuation.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class SuspendContinuation(
    val receiver: SubscriptionExecutor,
    completion: ContinuationImplBase,
) : ContinuationImplBase(completion) {
    var reference: FunctionReferenceImpl? = null
    var offset: Long = 0L
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Sets the top bit of label, which execute can read to tell a resumed call apart from a
        // first call.
        this.label = this.label or Int.MIN_VALUE
        return this.receiver.execute(null, null, null, this)
    }
}
