@file:Suppress("UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation

/** Resumes a (dispatched) continuation with a result that the Java callers hand over boxed. */
object ResumeDispatch {
    /** Resumes [continuation] with [result], a boxed kotlin.Result (see StateResults.toState). */
    @JvmStatic
    fun resumeCancellableWith(continuation: Continuation<Any?>, result: Any?) {
        continuation.resumeWith(result as Result<Any?>)
    }
}
