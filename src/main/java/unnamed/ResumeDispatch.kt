@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/** Resumes a (dispatched) continuation with a result that the Java callers hand over boxed. */
object ResumeDispatch {
    /**
     * Resumes [continuation] with [result], a boxed kotlin.Result (see StateResults.toState), through its
     * dispatcher unless its job was cancelled, as [DispatchedResume.resumeCancellable] does.
     */
    @JvmStatic
    @OptIn(InternalCoroutinesApi::class)
    fun resumeCancellableWith(continuation: Continuation<Any?>, result: Any?) {
        continuation.resumeCancellableWith(result as Result<Any?>)
    }
}
