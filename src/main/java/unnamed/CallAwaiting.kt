@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellableContinuationImpl
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/*
 * Awaiting a Retrofit call from a coroutine (MiscHelpers.awaitCall/awaitBody): the cancellable
 * continuation, the callbacks that resume it, the handler that cancels the call when the
 * coroutine is cancelled, and the runnable that rethrows a failure after a dispatch.
 */

/** A Retrofit call not yet executed. */
typealias PendingCall = Call<Any?>

/** A cancellable continuation (kotlinx.coroutines' CancellableContinuationImpl). */
internal typealias SuspendedCall = CancellableContinuationImpl<Any?>

/** A cancellable continuation over [delegate], resumed in [resumeMode]. */
@Suppress("FunctionName")
internal fun SuspendedCall(resumeMode: Int, delegate: Continuation<Any?>): CancellableContinuationImpl<Any?> =
    CancellableContinuationImpl(delegate, resumeMode)

/** Continuation helpers. */
object ContinuationHelpers {
    /** The continuation wrapped by its context's dispatcher. */
    @JvmStatic
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> = continuation.intercepted()
}

/** Cancels the call when the awaiting coroutine is cancelled. */
class CallCancelHandler(private val call: Call<*>, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        call.cancel()
    }
}

/** Resumes the awaiting coroutine with the call's response, or with the failure. */
class ResultCallback(private val continuation: CancellableContinuation<Any?>) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        continuation.resumeWith(Result.success(response))
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}

/** Resumes the awaiting coroutine with the response body, or with an HttpException for an error response. */
class BodyCallback(private val continuation: CancellableContinuation<Any?>) : Callback<Any?> {
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) {
            continuation.resumeWith(Result.success(response.body()))
        } else {
            continuation.resumeWithException(HttpException(response))
        }
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        continuation.resumeWithException(t)
    }
}

/** Resumes [continuation] with [error] once dispatched. */
class ResumeRunnable(
    private val kind: Int,
    private val continuation: Continuation<*>,
    private val error: Throwable,
) : Runnable {
    override fun run() {
        continuation.intercepted().resumeWithException(error)
    }
}

/** Ties the continuation to its parent job (see SuspendedCalls). */
internal fun SuspendedCall.initCancellability() {
    SuspendedCalls.initCancellability(this)
}

/** Runs [handler] when the continuation is cancelled (see SuspendedCalls). */
internal fun SuspendedCall.invokeOnCancellation(handler: (Throwable?) -> Unit) {
    SuspendedCalls.invokeOnCancellation(this, handler)
}

/** The result if the continuation was already resumed, else COROUTINE_SUSPENDED (see SuspendedCalls). */
internal fun SuspendedCall.getResult(): Any? = SuspendedCalls.getResult(this)
