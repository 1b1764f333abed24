package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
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

    /** async with its defaults: bit 1 of [mask] means the empty context. */
    @JvmStatic
    fun async(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Deferred<Any?> =
        scope.async(if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context, block = suspendBlock(block))

    @JvmStatic
    fun startAsync(scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Deferred<Any?> =
        async(scope, context, block, mask)

    /** A scope over [context], with a job of its own when the context has none. */
    @JvmStatic
    fun scopeOf(context: CoroutineContext): CoroutineScope = CoroutineScope(context)

    /** Runs [block] in [context] and returns its value; the caller waits without blocking. */
    @JvmStatic
    suspend fun withContext(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.withContext(context, suspendBlock<Any?>(block))

    @JvmStatic
    @JvmName("withContextFrom")
    fun withContext(context: CoroutineContext, block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
        callSuspend(continuation) { kotlinx.coroutines.withContext(context, suspendBlock<Any?>(block)) }

    @JvmStatic
    suspend fun runWithContext(context: CoroutineContext, block: Function2<*, *, *>): Any? = withContext(context, block)

    /** Runs [block] in a child scope and returns its value once it and all its children are done. */
    @JvmStatic
    suspend fun coroutineScope(block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.coroutineScope(suspendBlock<Any?>(block))

    @JvmStatic
    @JvmName("coroutineScopeFrom")
    fun coroutineScope(block: Function2<*, *, *>, continuation: Continuation<Any?>): Any? =
        callSuspend(continuation) { kotlinx.coroutines.coroutineScope(suspendBlock<Any?>(block)) }
}
