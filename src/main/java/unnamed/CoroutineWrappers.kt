package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/*
 * The frames that CoroutineIntrinsicsKt wraps plain suspend functions in, so that they run as
 * coroutines of their own: a suspend lambda frame builds its coroutine itself (create).
 */

/** A suspend lambda's frame, which builds a fresh coroutine of itself for a receiver. */
typealias CreatableLambda = ContinuationBase

/**
 * Runs [function] with [receiver] once, in [context], then hands its outcome to [completion]: the
 * first resume starts the function, the second (after it suspended) is its result.
 */
open class ContextCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val function: Function2<*, *, *>,
    private val receiver: Any?,
) : ContinuationBase(completion, context) {
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        CommonUtils.throwIfFailure(result)
        return when (label) {
            0 -> {
                label = 1
                @Suppress("UNCHECKED_CAST")
                (function as Function2<Any?, Any?, Any?>).invoke(receiver, this)
            }
            1 -> {
                label = 2
                result
            }
            else -> throw IllegalStateException("This coroutine had already completed")
        }
    }
}

/** [ContextCoroutine] for a completion without a context of its own. */
class ImmediateCoroutine(completion: Continuation<Any?>, receiver: Any?, function: Function2<*, *, *>) :
    ContextCoroutine(completion, EmptyCoroutineContext, function, receiver)

/** The frame a suspend block is called with directly: it hands the block's result on. */
open class ContextSuspendCoroutine(completion: Continuation<Any?>, context: CoroutineContext) :
    ContinuationBase(completion, context) {
    override fun invokeSuspend(result: Any?): Any? {
        CommonUtils.throwIfFailure(result)
        return result
    }
}

/** [ContextSuspendCoroutine] for a completion without a context of its own. */
class ImmediateSuspendCoroutine(completion: Continuation<Any?>) :
    ContextSuspendCoroutine(completion, EmptyCoroutineContext)
