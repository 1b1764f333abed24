package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** launch as the lowered code calls it: see [CommonUtils2.launchCoroutineWithDefaults]. */
fun launchCoroutineWithDefaults(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: CoroutineStart?,
    block: Function2<*, *, *>,
    mask: Int,
): Job = CommonUtils2.launchCoroutineWithDefaults(scope, context, start, block, mask)

/**
 * [source] with a suspending [action] on each value ([kind] 4: the value is handed on after the
 * action, as onEach does). The action is a lowered suspend function of the value.
 */
@Suppress("UNCHECKED_CAST")
class ConvertingFlow<T>(
    @JvmField val source: Flow<T>,
    @JvmField val action: Function2<*, *, *>,
    @JvmField val kind: Int,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        when (kind) {
            4 -> source.collect { value ->
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    (action as Function2<T, Continuation<Any?>, Any?>).invoke(value, continuation)
                }
                collector.emit(value)
            }
            else -> throw IllegalArgumentException("No flow conversion of kind $kind")
        }
    }
}

/**
 * A suspend block around a captured value, chosen by [kind]: 10 puts back what a cancelled screen
 * changed live (see [RevertOnCancel]), 17 collects the captured flow to its end (as launchIn does).
 */
class SuspendWrapper(
    @JvmField val kind: Int,
    completion: Continuation<*>?,
    @JvmField val captured: Any?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, completion: Any?): Any? {
        val block: suspend () -> Unit = {
            when (kind) {
                10 -> (captured as RevertOnCancel).revertOnCancel()
                17 -> (captured as Flow<Any?>).collect {}
                else -> throw IllegalArgumentException("No suspend block of kind $kind")
            }
        }
        return block.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}

/**
 * A screen that changes the photo live while it is open and puts that back when it is left
 * with cancel ([SuspendWrapper] kind 10).
 */
interface RevertOnCancel {
    suspend fun revertOnCancel()
}
