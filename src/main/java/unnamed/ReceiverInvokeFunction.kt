package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference that passes the event to the bound receiver and returns Unit.
 */
class ReceiverInvokeFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(
    arity,
    receiver,
    owner,
    name,
    signature,
    flags
), Function2<Event, Continuation<Unit>, Any?> {
    override fun invoke(event: Event, continuation: Continuation<Unit>): Any? {
        @Suppress("UNCHECKED_CAST")
        (receiver as (Event) -> Any?)(event)
        // Returns without suspending, so the continuation is never used.
        return Unit
    }
}
