/*
 * A single-argument function whose behaviour is picked by kind: 0 to 6 select the branches below,
 * and any other value falls to the final branch. In each branch the call argument p and the
 * constructor values arg and captured are cast to that branch's types, so a mismatched kind fails
 * with ClassCastException. The branches settle a result holder from a finished job, replay a draw
 * block into another draw scope, wrap an activity window's callback, place an item, drain a replay
 * queue, filter rrweb events by time, finish a replay step with a file, and tag a span with domain
 * data.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import android.view.Window
import java.io.File
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * kind fixes the branch for the object's lifetime, and arg and captured are read only by that
 * branch.
 */
class MultiKindLambda(
    private val kind: Int,
    private val arg: Any?,
    private val captured: Any?,
) : Function1<Any?, Any?>, Lambda<Any?>(1) {

    override fun invoke(p: Any?): Any? {
        when (kind) {
            0 -> run {
                val throwable = p as Throwable?
                val obj = arg as ResultHolder
                // A null throwable means normal completion, so the completed value is copied into
                // the holder.
                if (throwable == null) {
                    val result = captured as CompletableResult
                    obj.set(result.getCompleted())
                } else if (throwable is CancellationException) {
                    // The holder is marked cancelled even when the future cannot be cancelled; its
                    // tag, future and cancellation fields are cleared only when
                    // delegate.cancel(true) returns true.
                    obj.cancelled = true
                    val future = obj.future
                    if (future != null && future.delegate.cancel(true)) {
                        obj.tag = null
                        obj.future = null
                        obj.cancellation = null
                    }
                } else {
                    // Any other failure is stored as the holder's exception.
                    obj.setException(throwable)
                }
            }
            1 -> run {
                val sourceScope = p as DrawScope
                val targetScope = arg as DrawScope
                // The five source context values are read before the target's are saved, so the
                // block draws with the source's density, direction, canvas, size and layer.
                val density = sourceScope.drawContext.density
                val layoutDirection = sourceScope.drawContext.layoutDirection
                val canvas = sourceScope.drawContext.canvas
                val size = sourceScope.drawContext.size
                val layer = sourceScope.drawContext.layer
                val block = captured as Function1<DrawScope, Unit>
                val previousDensity = targetScope.drawContext.density
                val previousLayoutDirection = targetScope.drawContext.layoutDirection
                val previousCanvas = targetScope.drawContext.canvas
                val previousSize = targetScope.drawContext.size
                val previousLayer = targetScope.drawContext.layer
                val context = targetScope.drawContext
                context.density = density
                context.layoutDirection = layoutDirection
                context.canvas = canvas
                context.size = size
                context.layer = layer
                // save is paired with restore in the finally block, so transforms or clips made by
                // the block do not outlast it.
                canvas.save()
                try {
                    block.invoke(targetScope)
                } finally {
                    // The finally block puts the target context back to its saved values even if
                    // the block throws, so the target scope is left as it was found.
                    canvas.restore()
                    val restoredContext = targetScope.drawContext
                    restoredContext.density = previousDensity
                    restoredContext.layoutDirection = previousLayoutDirection
                    restoredContext.canvas = previousCanvas
                    restoredContext.size = previousSize
                    restoredContext.layer = previousLayer
                }
            }
            2 -> run {
                val view: View = p as View
                val windowStateGroup = arg as WindowState
                val decorView = captured as Window
                val originalStateGroup = windowStateGroup.stateGetter as ModelStateGetter
                val isActive = windowStateGroup.isRunning
                val state = windowStateGroup.dispatcher as DispatchFunction3?
                val normalizedHandler = windowStateGroup.eventHandler as WindowEventHandler?
                val map = windowStateGroup.wrappedWindows as LinkedHashMap<Window, Window.Callback?>
                val logger = windowStateGroup.logger as ConfigLogger
                // A stopped manager skips every window, and a window already in the map is skipped
                // so it is never wrapped twice.
                if (!isActive) {
                    logger.debug("WindowCallbackManager stopped, skipping window wrap")
                } else if (map.containsKey(decorView) == false) {
                    var context: Context = decorView.context
                    var activity: Activity? = null
                    // Walks down the ContextWrapper chain until it reaches an Activity; the first
                    // context that is not a wrapper ends the walk with no activity.
                    while (context is ContextWrapper) {
                        if (context is Activity) {
                            activity = context
                            break
                        }
                        context = context.baseContext
                    }
                    if (activity != null) {
                        val activityTitle = ActivityNames.nameOf(activity)
                        // Without an activity name the window is skipped with the same message as
                        // a missing activity.
                        if (activityTitle != null) {
                            val existingCallback = decorView.callback ?: WindowCallbackStub()
                            // The window's original callback is recorded, possibly null, while a
                            // stub stands in for a null callback inside the wrapper.
                            map.put(decorView, decorView.callback)
                            // A non-null dispatcher selects the wrapper that also receives it;
                            // otherwise the plain wrapper is used with the same other arguments.
                            val wrappedCallback =
                                if (state != null) {
                                    WrappedCallbackWithExtra(
                                        actual = existingCallback,
                                        rootView = view,
                                        windowName = activityTitle,
                                        eventHandler = normalizedHandler,
                                        defaultClickables = (DefaultClickables.factory.value as Function1<ConfigLogger, List<Any>>).invoke(
                                            logger
                                        ),
                                        logger = windowStateGroup.logger as ConfigLogger,
                                        overriddenStateGroup = originalStateGroup,
                                        windowCallbackManager = windowStateGroup.dispatcher as DispatchFunction3
                                    )
                                } else {
                                    WrappedCallback(
                                        actual = existingCallback,
                                        rootView = view,
                                        windowName = activityTitle,
                                        eventHandler = normalizedHandler,
                                        defaultClickables = (DefaultClickables.factory.value as Function1<ConfigLogger, List<Any>>).invoke(
                                            logger
                                        ),
                                        logger = windowStateGroup.logger as ConfigLogger,
                                        overriddenStateGroup = originalStateGroup
                                    )
                                }
                            decorView.callback = wrappedCallback
                            logger.debug("Wrapped window callback for $activityTitle")
                        } else {
                            logger.debug("Unable to get Activity from window context, skipping window")
                        }
                    } else {
                        logger.debug("Unable to get Activity from window context, skipping window")
                    }
                }
            }
            3 -> run {
                val scope = p as ResourceEntity2
                val fsm = captured as FractionalSizeModifier
                // Places the item at offset 0,0, passing the modifier's fraction.
                scope.place(arg as PlacedItem?, 0, 0, fsm.fraction)
            }
            4 -> run {
                val prev = p as io.sentry.android.replay.capture.l
                val rec = arg as io.sentry.android.replay.capture.h
                val rb = rec.z
                // Polls rec.z until it yields null, passing each item with rec.w_2 to j.a and
                // sleeping 100 ms between items, so a queue of three items blocks this thread for
                // about 300 ms.
                while (true) {
                    val head = Queues.poll(rb) as io.sentry.android.replay.capture.j?
                    if (head == null) break
                    io.sentry.android.replay.capture.j.a(head, rec.w_2)
                    Thread.sleep(100)
                }
                // The argument itself goes through the same call only when it is a j; after that
                // the callback gets its a.S value.
                if (prev is io.sentry.android.replay.capture.j) {
                    io.sentry.android.replay.capture.j.a(prev, rec.w_2)
                    (captured as DateCallback).invoke(prev.a.S)
                }
            }
            5 -> run {
                val event = p as io.sentry.rrweb.b
                val initialDate = arg as Date
                val list = captured as ArrayList<io.sentry.rrweb.b>
                // Keeps an event when its b_2 value is at or after the start date in milliseconds:
                // with a start at 5000, 5000 is kept and 4999 is dropped.
                if (event.b_2 >= initialDate.time) {
                    list.add(event)
                }
            }
            6 -> run {
                val prevFrame = p as io.sentry.android.replay.capture.l
                val recordingInstance = arg as io.sentry.android.replay.capture.o
                // The argument is passed to j.a only when it is a j, while k(-1) and the call with
                // the captured file always run.
                if (prevFrame is io.sentry.android.replay.capture.j) {
                    io.sentry.android.replay.capture.j.a(prevFrame, recordingInstance.w_2)
                }
                recordingInstance.k(-1)
                io.sentry.util.b.g(captured as File?)
            }
            else -> run {
                val domainSpan = p as io.sentry.p1
                val domain = arg as String?
                domainSpan.n(domain, "domain_name")
                val addresses = captured as List<Any?>
                if (addresses.isNotEmpty()) {
                    domainSpan.n(addresses.joinToString(transform = io.sentry.okhttp.d.b), "dns_addresses")
                }
            }
        }
        // Every branch returns Unit, so callers get no per-kind result.
        return Unit
    }
}
