package unnamed

import androidx.concurrent.futures.ResolvableFuture
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.work.Operation
import androidx.work.Tracer
import com.google.common.util.concurrent.ListenableFuture
import java.lang.ref.WeakReference
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

/*
 * A WorkManager operation run on an executor (MiscHelpers.runAsLiveData): its state as live data,
 * its result as a future that a completer resolves, and the traced runnable that does the work.
 */

/** WorkManager's tracer of operation sections. */
typealias TraceSource = Tracer

/** The executor an operation runs on. */
typealias BackgroundExecutor = Executor

/** A future that is resolved by hand (over concurrent-futures' ResolvableFuture). */
class SettableResult private constructor(private val inner: ResolvableFuture<Any?>) : ListenableFuture<Any?> by inner {
    constructor() : this(ResolvableFuture.create())

    fun set(value: Any?): Boolean = inner.set(value)

    fun setException(t: Throwable): Boolean = inner.setException(t)
}

/** The future a [FutureCompleter] resolves; cancelling it tells the completer's cancellation future. */
class CompleterFuture(completer: FutureCompleter) : ListenableFuture<Any?> {
    private val completerRef = WeakReference(completer)

    /** The future that holds the outcome. */
    @JvmField
    val delegate: ResolvableFuture<Any?> = ResolvableFuture.create()

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        val completer = completerRef.get()
        val cancelled = delegate.cancel(mayInterruptIfRunning)
        if (cancelled && completer != null) {
            completer.fireCancellationListeners()
        }
        return cancelled
    }

    override fun isCancelled(): Boolean = delegate.isCancelled

    override fun isDone(): Boolean = delegate.isDone

    override fun get(): Any? = delegate.get()

    override fun get(timeout: Long, unit: TimeUnit): Any? = delegate.get(timeout, unit)

    override fun addListener(listener: Runnable, executor: Executor) {
        delegate.addListener(listener, executor)
    }

    override fun toString(): String {
        val completer = completerRef.get()
        return if (completer == null) {
            "Completer object has been garbage collected, future will fail soon"
        } else {
            "tag=[${completer.tag}]"
        }
    }
}

/** Resolves one [CompleterFuture]: once with a value, a failure or a cancellation. */
class FutureCompleter {
    /** What the future is for, shown by its toString. */
    @JvmField
    var tag: Any? = null

    @JvmField
    var future: CompleterFuture? = null

    /** Resolved when the future is cancelled, so cancellation listeners run. */
    @JvmField
    var cancellationFuture: SettableResult? = null

    private var attemptedSetting = false

    fun set(value: Any?): Boolean {
        attemptedSetting = true
        val target = future
        val done = target != null && target.delegate.set(value)
        if (done) release()
        return done
    }

    fun setException(t: Throwable): Boolean {
        attemptedSetting = true
        val target = future
        val done = target != null && target.delegate.setException(t)
        if (done) release()
        return done
    }

    fun setCancelled(): Boolean {
        attemptedSetting = true
        val target = future
        val done = target != null && target.delegate.cancel(true)
        if (done) release()
        return done
    }

    /** Runs [runnable] on [executor] when the future is cancelled. */
    fun addCancellationListener(runnable: Runnable, executor: Executor) {
        cancellationFuture?.addListener(runnable, executor)
    }

    internal fun fireCancellationListeners() {
        tag = null
        future = null
        cancellationFuture?.set(null)
    }

    private fun release() {
        tag = null
        future = null
        cancellationFuture = null
    }
}

/** An enqueued WorkManager operation: its state and its result. */
class OperationResult(
    private val kind: Int,
    private val status: LiveData<Operation.State>,
    private val future: CompleterFuture,
) : Operation {
    override fun getState(): LiveData<Operation.State> = status

    @Suppress("UNCHECKED_CAST")
    override fun getResult(): ListenableFuture<Operation.State.SUCCESS> =
        future as ListenableFuture<Operation.State.SUCCESS>

    companion object {
        /** The state of an operation that has not finished. */
        @JvmField
        val INITIAL_STATE: Operation.State = Operation.IN_PROGRESS
    }
}

/**
 * Runs an operation's block inside a trace section named [name], then posts SUCCESS (or the
 * failure) to [status] and resolves [completer] the same way.
 */
class TracedRunnable(
    private val source: Tracer,
    private val name: String,
    private val block: Function0<*>,
    private val status: MutableLiveData<Operation.State>,
    private val completer: FutureCompleter,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val enabled = source.isEnabled()
        if (enabled) {
            try {
                source.beginSection(name)
            } catch (ignored: Throwable) {
            }
        }
        try {
            block.invoke()
            val success = Operation.SUCCESS
            status.postValue(success)
            completer.set(success)
        } catch (t: Throwable) {
            status.postValue(Operation.State.FAILURE(t))
            completer.setException(t)
        } finally {
            if (enabled) {
                source.endSection()
            }
        }
    }
}
