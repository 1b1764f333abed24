package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** The coroutines library's timeouts as the lowered suspend frames call them: arguments, then the caller's continuation. */
object TimeoutCalls {
    /**
     * Runs [block] for at most [timeMillis] ms (kotlinx withTimeoutOrNull): its result, or null once
     * the time is up; COROUTINE_SUSPENDED while it is still running.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun withTimeoutOrNull(timeMillis: Long, block: Function2<*, *, *>?, completion: Continuation<*>): Any? {
        val call: suspend () -> Any? = {
            kotlinx.coroutines.withTimeoutOrNull(timeMillis, block as suspend CoroutineScope.() -> Any?)
        }
        return call.startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }
}
