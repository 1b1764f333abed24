package unnamed

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine that computes a value (kotlinx's deferred coroutine): started [active] or lazily,
 * it keeps its result or failure for [await].
 */
@OptIn(InternalCoroutinesApi::class)
open class DeferredTask(parentContext: CoroutineContext, active: Boolean) :
    AbstractCoroutine<Any?>(parentContext, true, active) {
    @Volatile
    private var result: Any? = null

    @Volatile
    private var failure: Throwable? = null

    override fun onCompleted(value: Any?) {
        result = value
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        failure = cause
    }

    /** Waits for the task and gives its value, or throws what failed or cancelled it. */
    suspend fun await(): Any? {
        join()
        failure?.let { throw it }
        if (isCancelled) throw getCancellationException()
        return result
    }
}
