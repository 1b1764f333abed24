package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean

/*
 * The futures BoxContent.submitWhenUnlocked runs work with once the user's storage is unlocked.
 */

/** A future that its owner resolves (on androidx's ResolvableFuture). */
abstract class BaseFuture : ListenableFuture<Any?> {
    @JvmField
    protected val inner: ResolvableFuture<Any?> = ResolvableFuture.create()

    override fun addListener(listener: Runnable, executor: java.util.concurrent.Executor) = inner.addListener(listener, executor)

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = inner.cancel(mayInterruptIfRunning)

    override fun isCancelled(): Boolean = inner.isCancelled

    override fun isDone(): Boolean = inner.isDone

    override fun get(): Any? = inner.get()

    override fun get(timeout: Long, unit: java.util.concurrent.TimeUnit): Any? = inner.get(timeout, unit)
}

/** A future handed out before its work starts; [setFuture] later links it to the work's future. */
class ResultFuture : BaseFuture() {
    @Suppress("UNCHECKED_CAST")
    fun setFuture(future: ListenableFuture<*>): Boolean = inner.setFuture(future as ListenableFuture<out Any?>)
}

/** A future that runs its [task] when run, and holds the task's result or failure. */
class TaskFuture : BaseFuture(), Runnable {
    @JvmField
    var task: TaskRunner? = null

    override fun run() {
        task?.run()
        task = null
    }

    fun complete(value: Any?): Boolean = inner.set(value)

    fun fail(error: Throwable): Boolean = inner.setException(error)
}

/** Runs [callable] once for [future] and resolves the future with its result or failure. */
class TaskRunner(private val future: TaskFuture, private val callable: Callable<*>) : Runnable {
    override fun run() {
        if (future.isDone) return
        try {
            future.complete(callable.call())
        } catch (e: Throwable) {
            future.fail(e)
        }
    }
}

/** The work submitWhenUnlocked was given ([kind] names the call site). */
class CallableTask(private val callable: Callable<*>, @JvmField val kind: Int) : Callable<Any?> {
    override fun call(): Any? = callable.call()
}

/**
 * Runs when the future submitWhenUnlocked handed out is done (for instance cancelled) before the
 * unlock came: claims [handled] and drops the unlock [receiver].
 */
class ListenerLambda(
    private val future: ResultFuture,
    private val handled: AtomicBoolean,
    private val context: Context,
    private val receiver: BroadcastReceiver,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean,
) : Runnable {
    override fun run() {
        if (handled.compareAndSet(false, true)) {
            try {
                context.unregisterReceiver(receiver)
            } catch (e: IllegalArgumentException) {
                io.sentry.android.core.k0.q("DirectBootUtils", "Failed to unregister receiver", e)
            }
        }
    }
}
