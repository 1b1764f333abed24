package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Delay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Runnable
import kotlinx.coroutines.launch

/** Waits and timeouts: a delay of the calling coroutine, and a block run once a time is up. */
object DelayUtils {

    /** Suspends the calling coroutine for [millis] ms. */
    @JvmStatic
    suspend fun delay(millis: Long) {
        kotlinx.coroutines.delay(millis)
    }

    @JvmStatic
    @JvmName("delayFrom")
    fun delay(millis: Long, continuation: Continuation<Any?>): Any? =
        CoroutineBuilders.callSuspend(continuation) { kotlinx.coroutines.delay(millis) }

    @JvmStatic
    suspend fun pause(millis: Long) {
        kotlinx.coroutines.delay(millis)
    }

    /** The timer of [context]: its dispatcher's when that one keeps time, else a shared one. */
    @JvmStatic
    fun delayOf(context: CoroutineContext): ContextDelay = ContextDelay(context)

    class ContextDelay(private val context: CoroutineContext) {
        /** Runs [block] in [blockContext] once [timeMillis] ms have passed; the handle cancels it. */
        @OptIn(InternalCoroutinesApi::class)
        fun scheduleTimeout(timeMillis: Long, block: Runnable, blockContext: CoroutineContext): DisposableHandle {
            val delay = context[ContinuationInterceptor] as? Delay
            if (delay != null) return delay.invokeOnTimeout(timeMillis, block, blockContext)
            val job = GlobalScope.launch(Dispatchers.Default) {
                kotlinx.coroutines.delay(timeMillis)
                block.run()
            }
            return DisposableHandle { job.cancel() }
        }

        fun invokeOnTimeout(timeMillis: Long, block: Runnable, blockContext: CoroutineContext): DisposableHandle =
            scheduleTimeout(timeMillis, block, blockContext)
    }
}
