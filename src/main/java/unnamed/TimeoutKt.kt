/*
 * Timeout wrappers for suspend blocks: each wraps the caller's continuation in a TimeoutCoroutine,
 * and startTimeout runs the block there. The Millis versions take the limit directly, while the
 * Duration versions first convert it with toDelayMillis. The plain forms throw TimedOutException
 * on expiry, and the OrNull forms return null.
 */
package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

fun <T> startTimeout(coroutine: TimeoutCoroutine, block: suspend CoroutineScope.() -> T): Any? {
    val handle = delayOf(coroutine.continuation.context).invokeOnTimeout(coroutine.timeMillis, coroutine, coroutine.context)
    // Disposes the scheduled timer once the coroutine completes, so a finished block is not timed
    // out later.
    addCompletionHandler(coroutine, HandleDisposer(handle))
    return startUndispatched(coroutine, false, coroutine, block)
}

suspend fun <T> withTimeoutMillis(timeMillis: Long, block: suspend CoroutineScope.() -> T): T {
    // A limit of zero or less fails before the block starts.
    if (timeMillis <= 0L) throw TimedOutException("Timed out immediately", null)
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        startTimeout(TimeoutCoroutine(timeMillis, uCont), block)
    }
}

suspend fun <T> withTimeoutDuration(timeout: Long, block: suspend CoroutineScope.() -> T): T =
    withTimeoutMillis(toDelayMillis(timeout), block)

suspend fun <T> withTimeoutOrNullMillis(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
    // Returns null without running the block.
    if (timeMillis <= 0L) return null
    var coroutine: TimeoutCoroutine? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeoutCoroutine = TimeoutCoroutine(timeMillis, uCont)
            coroutine = timeoutCoroutine
            startTimeout(timeoutCoroutine, block)
        }
    } catch (e: TimedOutException) {
        // Only a timeout raised by this call's own coroutine turns into null
        if (e.coroutine !== coroutine) throw e
        return null
    }
}

suspend fun <T> withTimeoutOrNullDuration(timeout: Long, block: suspend CoroutineScope.() -> T): T? =
    withTimeoutOrNullMillis(toDelayMillis(timeout), block)
