package unnamed

import com.google.common.util.concurrent.ListenableFuture
import kotlin.coroutines.Continuation

/**
 * A base of small value keys (PixelKey extends it) whose companion holds helpers that many
 * files call as SharedHelpers2.x (so far the wait on a future).
 */
abstract class SharedHelpers2 {
    companion object {
        /**
         * Waits for [future] without blocking, as a lowered suspend call: answers the future's
         * value, or COROUTINE_SUSPENDED and resumes [continuation] with it later.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun awaitFuture(future: ListenableFuture<*>, continuation: Continuation<*>): Any? =
            CoroutineBuilders.callSuspend(continuation as Continuation<Any?>) { FutureSupport.await(future) }
    }
}
