@file:JvmName("CoroutineIntrinsicsKt")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Creates a coroutine that runs [function] with [receiver] and reports to [completion],
 * without passing it through a continuation interceptor.
 */
fun createCoroutineUnintercepted(
    receiver: CoroutineContinuation?,
    completion: CoroutineContinuation?,
    function: Function2<*, *, *>,
): CoroutineContinuation =
    if (function is CreatableLambda) {
        // A CreatableLambda builds its own coroutine around the completion.
        @Suppress("UNCHECKED_CAST")
        (function.create(receiver, completion!!) as CoroutineContinuation)
    } else {
        val context: CoroutineContext = completion!!.context
        // The empty context gets the lighter ImmediateCoroutine, and any other context is kept
        // inside the wrapper. A null completion has already thrown NullPointerException at the !!
        // above.
        if (context === EmptyCoroutineContext) ImmediateCoroutine(completion, receiver, function)
        else ContextCoroutine(completion, context, function, receiver)
    }

/** Returns the intercepted form of [continuation] when it offers one, otherwise [continuation] itself. */
fun interceptContinuation(continuation: CoroutineContinuation): CoroutineContinuation {
    // Any continuation that is not a ContinuationBase, or that yields null, is returned unchanged.
    return (continuation as? ContinuationBase)?.intercepted() ?: continuation
}

/** Invokes [function] with [value] directly, wrapping [completion] in a continuation matching its context. */
fun runSuspendBlock(
    function: Function2<*, *, *>,
    value: Any?,
    completion: CoroutineContinuation?,
): Any? {
    // Completion must be non-null; the !! throws NullPointerException otherwise.
    val context: CoroutineContext = completion!!.context
    // The wrapper is chosen the same way as in createCoroutineUnintercepted: an empty context gets
    // the immediate form.
    val continuation: CreatableLambda =
        if (context === EmptyCoroutineContext) ImmediateSuspendCoroutine(completion)
        else ContextSuspendCoroutine(completion, context)
    @Suppress("UNCHECKED_CAST")
    return (function as Function2<Any?, Any?, Any?>).invoke(value, continuation)
}
