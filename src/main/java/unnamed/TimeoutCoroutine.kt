package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CopyableThrowable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.Runnable

/**
 * The coroutine that runs a block under a time limit for the caller's [continuation]: the block
 * runs in it as in a child scope, the timer runs it ([run]) to cancel it with a
 * [TimedOutException] that names it, and its outcome goes back to the caller: returned at once
 * when the block finished without suspending ([getResult]), else resumed on the caller's
 * dispatcher. A failure of the block goes to the caller, not to the caller's job; a cancellation
 * of the caller's job cancels the block.
 */
@OptIn(InternalCoroutinesApi::class)
class TimeoutCoroutine(
    @JvmField val timeMillis: Long,
    continuation: Continuation<*>,
) : AbstractCoroutine<Any?>(continuation.context, false, true), Runnable {

    @Suppress("UNCHECKED_CAST")
    @JvmField
    val continuation: Continuation<Any?> = continuation as Continuation<Any?>

    private val decision = AtomicInteger(UNDECIDED)

    @Volatile
    private var outcome: Result<Any?>? = null

    private val parentHandle: DisposableHandle? =
        continuation.context[Job]?.invokeOnCompletion(onCancelling = true, invokeImmediately = true) { cause ->
            cancel(cause as? CancellationException ?: CancellationException("The caller's job was cancelled", cause))
        }

    /** The time is up: cancels the block with an exception that names this coroutine. */
    override fun run() {
        cancel(TimedOutException("Timed out waiting for $timeMillis ms", this))
    }

    override fun onCompleted(value: Any?) {
        finish(Result.success(value))
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        finish(Result.failure(cause))
    }

    private fun finish(result: Result<Any?>) {
        parentHandle?.dispose()
        outcome = result
        // Finished while the caller still waits for getResult: it takes the outcome itself.
        if (decision.compareAndSet(UNDECIDED, RESUMED)) return
        continuation.intercepted().resumeWith(result)
    }

    /** The outcome when the block has already finished, else the suspension marker (the caller is resumed later). */
    fun getResult(): Any? {
        if (decision.compareAndSet(UNDECIDED, SUSPENDED)) return COROUTINE_SUSPENDED
        return outcome!!.getOrThrow()
    }

    override fun toString(): String = "TimeoutCoroutine($timeMillis ms)"

    private companion object {
        const val UNDECIDED = 0
        const val SUSPENDED = 1
        const val RESUMED = 2
    }
}

/** The cancellation of a block whose time limit passed; [coroutine] is the timeout coroutine that ran it, if any. */
@OptIn(ExperimentalCoroutinesApi::class)
class TimedOutException(
    message: String,
    @JvmField @Transient val coroutine: Job?,
) : CancellationException(message), CopyableThrowable<TimedOutException> {
    override fun createCopy(): TimedOutException =
        TimedOutException(message ?: "", coroutine).also { it.initCause(this) }
}

/** Disposes [handle] when the job it is registered with completes. */
class HandleDisposer(private val handle: DisposableHandle) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        handle.dispose()
    }
}

/** The timer of [context] (see [DelayUtils.delayOf]). */
fun delayOf(context: kotlin.coroutines.CoroutineContext): DelayUtils.ContextDelay = DelayUtils.delayOf(context)

/** Runs [handler] once [job] completes. */
fun addCompletionHandler(job: Job, handler: (Throwable?) -> Unit): DisposableHandle = job.invokeOnCompletion(handler)

/**
 * Starts [block] in [coroutine] on the calling thread with [receiver], and returns its value when
 * it finishes without suspending, else the suspension marker. A failure of the block, the timeout
 * included, is thrown to the caller either way.
 */
fun <T> startUndispatched(
    coroutine: TimeoutCoroutine,
    alwaysRethrow: Boolean,
    receiver: CoroutineScope,
    block: suspend CoroutineScope.() -> T,
): Any? {
    coroutine.start(CoroutineStart.UNDISPATCHED, receiver, block)
    return coroutine.getResult()
}

/**
 * The whole milliseconds to wait for the duration whose raw value is [timeout] (a Duration as the
 * lowered code passes it): nanoseconds round up to the next millisecond, a duration that is not
 * positive waits none.
 */
fun toDelayMillis(timeout: Long): Long {
    val value = timeout shr 1
    if (value <= 0L) return 0L
    // The low bit tells the unit: set for milliseconds, clear for nanoseconds.
    return if (timeout and 1L == 1L) value else (value + 999_999L) / 1_000_000L
}
