package unnamed

import androidx.work.impl.utils.futures.SettableFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * Runs a suspend block and hands its outcome to a future, one kind chosen by [kind]: a Function2
 * of the coroutine scope and the continuation, as the coroutine builders take it.
 *
 * Kind 1 is the body MultiStateSuspendLambda kind 5 launches: it runs [block] in the launched
 * coroutine's scope and completes [future] with its value, or with the exception it threw, so a
 * thread that waits on the future sees how the block ended.
 */
class CompletingSuspendLambda(
    @JvmField val future: SettableFuture<Any?>,
    @JvmField val block: Function2<*, *, *>,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = when (kind) {
            1 -> { { complete(scope as CoroutineScope) } }
            else -> throw IllegalStateException("CompletingSuspendLambda has no kind $kind")
        }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun complete(scope: CoroutineScope) {
        try {
            future.set(CoroutineBuilders.suspendBlock<Any?>(block).invoke(scope))
        } catch (throwable: Throwable) {
            future.setException(throwable)
        }
    }
}
