package unnamed

import kotlin.coroutines.Continuation

/**
 * Runs a subscription's work on three arguments; SuspendContinuation is its frame and re-enters
 * it with itself as the continuation.
 */
interface SubscriptionExecutor {
    fun execute(first: Any?, second: Any?, third: Any?, continuation: Continuation<Any?>): Any?
}
