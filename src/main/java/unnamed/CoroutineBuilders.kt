package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * launch, async and withContext as the lowered code calls them: with the defaults spelled out and
 * the block as a Function2 of receiver and continuation.
 */
object CoroutineBuilders {

    /** The lowered suspend lambda [block] as the suspend block it is. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> suspendBlock(block: Function2<*, *, *>): suspend CoroutineScope.() -> T =
        block as suspend CoroutineScope.() -> T

    /**
     * Runs the suspending [block] for a lowered frame that hands its own [continuation]: the
     * block's value when it completes at once, else the suspension marker, and [continuation] is
     * resumed with the value later.
     */
    @JvmStatic
    fun callSuspend(continuation: Continuation<Any?>, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation)

    /** [action] as a flow collector: a collector as it is, a lowered suspend lambda of the value called for each. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun asCollector(action: Any): FlowCollector<Any?> =
        action as? FlowCollector<Any?> ?: (action as suspend (Any?) -> Unit).let { body -> FlowCollector { value -> body(value) } }

    /** launch with its defaults: bit 1 of [mask] means the empty context, bit 2 the default start. */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<*, *, *>,
        mask: Int,
    ): Job = scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0 || start == null) CoroutineStart.DEFAULT else start,
        suspendBlock<Unit>(block),
    )
}
