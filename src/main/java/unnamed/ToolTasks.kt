package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/*
 * The adjustment tools' background work, as their view models launch it.
 */

/**
 * A tool task in the lowered form the coroutine launchers take: a function of the scope and the
 * continuation that runs [run] and gives its result, or the suspension marker.
 */
abstract class ToolScopeBlock : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    abstract suspend fun run(scope: CoroutineScope)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (suspend { run(scope) }).startCoroutineUninterceptedOrReturn(completion)
}
