/*
 * Runs one of many small callbacks as a `Runnable`, choosing the work by `dispatchId`. Each branch
 * casts `receiver` and `payload` to the types that branch needs, so a mismatched pair fails with a
 * `ClassCastException` when `run` executes, not at construction. Ids 0 to 28 have their own
 * branches. Any other id goes to the `else` branch, which passes both values to `DispatchQueue.a`.
 * No state is kept between runs beyond the three constructor values.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.StrictMode
import android.util.LongSparseArray
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl
import androidx.lifecycle.DispatchQueue
import androidx.xr.scenecore.ActivitySpace
import androidx.xr.scenecore.AnchorEntity
import androidx.xr.scenecore.impl.impress.BindingsObjectPhantomReference
import androidx.xr.scenecore.impl.impress.BindingsResourceManager
import androidx.xr.scenecore.runtime.Dimensions
import androidx.xr.scenecore.spatial.core.AnchorEntityImpl
import androidx.xr.scenecore.spatial.core.AndroidXrEntity
import com.adapty.ui.AdaptyUI
import com.adapty.ui.internal.cache.CacheCleanupService
import com.android.extensions.xr.function.Consumer
import com.android.extensions.xr.node.ReformEvent
import com.google.ar.imp.view.ChoreographerFrameScheduler
import com.google.ar.imp.view.ContinuousFrameScheduler
import com.google.ar.imp.view.FrameScheduler
import com.google.ar.imp.view.splitengine.DefaultRendererConnectionServiceProvider
import com.google.ar.imp.view.splitengine.RendererConnectionServiceProvider
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.perf.metrics.AppStartTrace
import java.util.UUID
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.jvm.internal.Ref

/**
 * Runs one of several small tasks on [receiver] and [payload], chosen by [dispatchId].
 */
class TaskRunnable(
    val dispatchId: Int,
    val receiver: Any?,
    val payload: Any?,
) : Runnable {

    /**
     * Fixes the id at 2, pairing a `TransformFuture` with the future it waits on; the `Int`
     * argument is not used.
     */
    constructor(b: TransformFuture, c: ListenableFuture<*>, i: Int) : this(2, b, c)

    /**
     * Body of case 0, cast unchecked to a `ReformEvent` consumer and event.
     */
    private fun dispatchReformEvent() {
        AndroidXrEntity.d(receiver as Consumer<ReformEvent>, payload as ReformEvent)
    }

    override fun run() {
        when (dispatchId) {
            0 -> dispatchReformEvent()
            1 -> ActivitySpace.h(receiver as java.util.function.Consumer<Dimensions>, payload as Dimensions)
            // If the input future was cancelled, `inputFuture` is cleared before `cancel(false)`.
            // Otherwise its completed value is read. An `ExecutionException` is unwrapped to its
            // cause for `setFailure`, and any other throwable is passed as is. `complete(null)`
            // sits in `finally`, so it runs on every path, including when `cancel` or `setFailure`
            // throws.
            2 -> {
                val b = receiver as TransformFuture
                val c: Future<*> = payload as ListenableFuture<*>
                try {
                    if (c.isCancelled) {
                        b.inputFuture = null
                        b.cancel(false)
                    } else {
                        try {
                            FutureValues.getDone(c)
                        } catch (e: ExecutionException) {
                            b.setFailure(e.cause)
                        } catch (e: Throwable) {
                            b.setFailure(e)
                        }
                    }
                } finally {
                    b.complete(null)
                }
            }
            // Completes the `TransformFuture` with the supplied token instead of null.
            3 -> {
                (receiver as TransformFuture).complete(payload as CompletionToken)
            }
            4 -> AnchorEntity.a(receiver as java.util.function.Consumer<AnchorEntity>, payload as AnchorEntity)
            5 -> AnchorEntity.c(receiver as AnchorEntity, payload as AnchorEntity.State)
            6 -> AnchorEntityImpl.f(
                receiver as androidx.xr.scenecore.runtime.AnchorEntity.OnStateChangedListener,
                payload as AnchorEntityImpl
            )
            7 -> ArrayCallbacks.deliver(receiver as ArrayReceiver, payload as LongSparseArray<*>)
            // `onTaskFinished` is in `finally`, so the tracker is told even when the task throws;
            // the exception still leaves `run`.
            8 -> {
                val b = receiver as TaskTracker
                val c = payload as Runnable
                try {
                    c.run()
                } finally {
                    b.onTaskFinished()
                }
            }
            9 -> {
                val b = receiver as AppStartTrace
                // The built message must be an `AppTraceMetric`, or the cast throws before
                // anything is recorded.
                val c: MessageBuilder = payload as TraceMetricBuilder
                b.b.c(c.build() as AppTraceMetric, AppProcessState.FOREGROUND_BACKGROUND)
            }
            // Entering and leaving an empty `synchronized` block on the lock makes this thread
            // wait for any current holder to release it. It also makes writes made under that lock
            // visible before the analytics event is sent.
            10 -> {
                val b = receiver as ListenerHolder
                synchronized(payload as SyncLock) {}
                val b1 = b.listener as PlaybackListener
                val r = b1.player.analytics
                r.sendEvent(r.eventTime(r.periodQueue.readingPeriod as MediaPeriodKey), 1013, AnalyticsEvent(15))
            }
            11 -> BindingsResourceManager.a(
                receiver as BindingsResourceManager,
                payload as BindingsObjectPhantomReference
            )
            12 -> CacheCleanupService.b(
                receiver as CacheCleanupService,
                payload as AdaptyUI.MediaCacheConfiguration
            )
            // The UUID is handed over in its string form.
            13 -> {
                val b = receiver as IdTarget
                val s = (payload as UUID).toString()
                IdOperations.apply(b, s)
            }
            14 -> ChoreographerFrameScheduler.c(
                receiver as ChoreographerFrameScheduler,
                payload as FrameScheduler.FrameAdvancer
            )
            15 -> {
                val b = receiver as LifecycleHost
                val c = payload as HostCallback
                // Each run registers a new `HostObserver` on the host's lifecycle, so running this
                // twice adds two observers.
                b.getLifecycle().addObserver(HostObserver(0, c, b))
            }
            // Supplies the provider only once. `delegate` is compared by identity with `EMPTY`.
            // The pending handler is taken and cleared, and the delegate is set, under the
            // provider's lock. The handler is then invoked outside the lock. A later call finds a
            // non-EMPTY delegate and reaches `illegalState`.
            16 -> {
                val b = receiver as DeferredProvider
                val c = payload as ValueProvider
                if (b.delegate === DeferredProvider.EMPTY) {
                    val a: ProviderHandler?
                    synchronized(b) {
                        a = b.pendingHandler
                        b.pendingHandler = null
                        b.delegate = c
                    }
                    a!!.handle(c)
                } else {
                    Failures.illegalState("provide() can be called only once.")
                }
            }
            // Under the collection's lock, the provider is queued while `values` is still null;
            // once `values` exists, the provider's value is read immediately and appended.
            17 -> {
                val b = receiver as LazyCollection
                val c = payload as ValueProvider
                synchronized(b) {
                    if (b.values == null) {
                        b.pending.add(c)
                    } else {
                        b.values.add(c.get())
                    }
                }
            }
            // Listeners are notified in list order. An element that is not a `StateListener`
            // throws mid-loop, so later listeners are not notified.
            18 -> {
                val b = receiver as List<*>
                val c = payload as StateSource
                for (ud in b) {
                    (ud as StateListener).onState(c.state)
                }
            }
            19 -> ContinuousFrameScheduler.c(
                receiver as ContinuousFrameScheduler,
                payload as FrameScheduler.FrameAdvancer
            )
            20 -> (receiver as FlagStore).put(payload as String, false)
            21 -> CredentialProviderPlayServicesImpl.`$r8$lambda$AS0yfz0pVQO1Ewzm5zGeHqWtm6I`(
                receiver as CredentialCallback,
                payload as Exception
            )
            22 -> CredentialProviderPlayServicesImpl.`$r8$lambda$EfEsA0oxTYc7AqOZZSNy2cLCz_o`(
                receiver as CredentialCallback,
                payload as Ref.ObjectRef<*>
            )
            // Both the thread priority and the StrictMode policy are applied to the current thread
            // before the task runs, and both remain in effect after it returns.
            23 -> {
                val b = receiver as PriorityThreadFactory
                val c = payload as Runnable
                android.os.Process.setThreadPriority(b.priority)
                b.threadPolicy?.let { StrictMode.setThreadPolicy(it) }
                c.run()
            }
            // The event is posted as a `ListenerTask` with id 2 to the holder's handler; when the
            // handler is null, nothing is posted.
            24 -> {
                val b = receiver as PlayerOwner
                val c = payload as PlayerEvent
                val d1 = (b.owner as PlayerCore).listenerHolder
                val handler = d1.handler as Handler?
                handler?.post(ListenerTask(d1, c, 2))
            }
            // `pending` is cleared before `load` starts, so it is already false while `load` runs
            // and stays false if `load` throws.
            25 -> {
                val b = receiver as UriLoader
                val c = payload as Uri
                b.pending = false
                b.load(c)
            }
            26 -> DefaultRendererConnectionServiceProvider.a(
                receiver as DefaultRendererConnectionServiceProvider,
                payload as RendererConnectionServiceProvider.RendererConnectionReadyCallback
            )
            // Exceptions from `call` are routed to `fail`. A throwable that is not an `Exception`
            // leaves `run` without completing the task.
            27 -> {
                receiver as Callable<*>
                val b: TaskFuture = (payload as TaskHolder).task as CallableTask
                try {
                    b.succeed(receiver.call())
                } catch (e: Exception) {
                    b.fail(e)
                }
            }
            // Preferences are opened at most once, in private mode (0). A null context leaves them
            // null, so a later run can still open them.
            28 -> {
                val b = receiver as PrefsCache
                val c = payload as Context?
                if (b.preferences == null && c != null) {
                    b.preferences = c.getSharedPreferences("FirebasePerfSharedPrefs", 0)
                }
            }
            else -> {
                DispatchQueue.a(receiver as DispatchQueue, payload as Runnable)
            }
        }
    }
}
