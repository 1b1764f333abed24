package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A suspend block launched on a scope, in its lowered form: a Function2 of the scope and the
 * continuation it resumes. invoke starts [run] with that continuation and answers
 * COROUTINE_SUSPENDED while it waits.
 */
abstract class ScopeRunBlock : Function2<Any?, Any?, Any?> {
    protected abstract suspend fun run()

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { run() }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
