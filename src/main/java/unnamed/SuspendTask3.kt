/*
 * Runs thirty separate coroutine bodies from one class. Each instance carries a lambda id, and
 * create() copies the captured values into a fresh instance for every invocation. invokeSuspend
 * then dispatches on that id to an inline body or to a private helper. Most bodies are resumable
 * state machines: before each suspending call they store the next resumeLabel and any locals still
 * needed in arg1..arg4, and they return the suspension marker if the callee suspended. On re-entry
 * they read those slots back and check the result for failure. Labels mean something only within
 * one body, and most bodies end in an illegal-state failure on a label they never set.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.appwidget.AppWidgetManager
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.provider.MediaStore
import android.text.format.DateFormat
import android.util.Log
import android.view.ScrollCaptureSession
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.input.pointer.PointerInputScope as GestureScope
import androidx.core.content.FileProvider
import com.galrotra.luminar.R
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import com.galrotra.luminar.mipl.NativeLibProvider
import io.sentry.android.core.SentryLogcatAdapter
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import java.util.Date
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer
import unnamed.AnyFlow as FlowSource
import unnamed.DragCancelLambda as GestureTask
import unnamed.DragEndLambda as SimpleLambda
import unnamed.DragGestureDetector as GestureDetectors
import unnamed.DragNodeCallbacks as DragCallbacks
import unnamed.DragNodeState as DragState
import unnamed.DragStartLambda as GestureLambda
import unnamed.DragStoppedEvent as DragStopEvent
import unnamed.EmailLoginRequest as LoginRequest
import unnamed.HistoryState as EditorState
import unnamed.GlanceSessionState as WidgetSession
import unnamed.SdkComponent as AppComponent
import unnamed.SdkPropertyKey as PropertyKey
import unnamed.SdkPropertyStore as CallbackRegistry
import unnamed.WatchedState as StateHolder

/**
 * Several suspend lambdas sharing one class; [lambdaId] picks the body. [resumeLabel] is the
 * state-machine label (lambdas 13 and 16 also use it for a captured int), [arg1]..[arg4] hold
 * the captured values and the locals kept across suspension points.
 */
class SuspendTask3 : SuspendLambdaBase, (Any?, Any?) -> Any? {
    /**
     * Set at construction and copied unchanged by create(), so an instance always runs the same
     * body. create() maps any id it does not list to 29, which invokeSuspend handles in its final
     * branch.
     */
    @JvmField
    val lambdaId: Int

    @JvmField
    var arg4: Any? = null

    @JvmField
    var arg3: Any? = null

    @JvmField
    var arg2: Any? = null

    @JvmField
    var arg1: Any? = null

    /**
     * Starts at 0 on a fresh instance. A body sets it just before a suspending call, so resuming
     * with that callee's result jumps to the step after the call. Lambdas 13 and 16 never suspend
     * and read it once as their captured int, so create() must pass it through for them.
     */
    @JvmField
    var resumeLabel: Int = 0

    /**
     * Capture for lambda 16. The int code travels in resumeLabel, which works only because that
     * body runs straight through and reads it once as the callback's second argument.
     */
    constructor(
        dispatcher: ResultDispatcher?,
        key: String?,
        payload: ResultPayload?,
        code: Int,
        data: String?,
        completion: TaskContinuation?
    ) : super(2, completion) {
        lambdaId = 16
        arg1 = dispatcher
        arg2 = key
        arg3 = payload
        resumeLabel = code
        arg4 = data
    }

    /**
     * Capture for lambda 0. The manager goes into arg2, which leaves arg1, arg3 and arg4 free for
     * the owner, the collected list and the iterator that the flush loop saves across suspensions.
     */
    constructor(manager: AnalyticsManager?, completion: TaskContinuation?) : super(2, completion) {
        lambdaId = 0
        arg2 = manager
    }

    /**
     * Single-value capture in arg4, used for ids 6, 14 and 28. For id 14, create() also writes the
     * invocation value into arg3.
     */
    constructor(id: Int, completion: TaskContinuation?, captured: Any?) : super(2, completion) {
        lambdaId = id
        arg4 = captured
    }

    /**
     * Two-value capture in arg3 and arg4, used for ids 8, 15, 22 and 27. arg1 and arg2 stay free
     * as scratch slots for locals those bodies park across suspension.
     */
    constructor(first: Any?, second: Any?, completion: TaskContinuation?, id: Int) : super(2, completion) {
        lambdaId = id
        arg3 = first
        arg4 = second
    }

    /**
     * Three-value capture in arg2..arg4. arg1 is left for the invocation value, which create()
     * writes after construction for ids such as 1, 4, 5, 17 and 25, or for locals saved later.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: TaskContinuation?, id: Int) : super(2, completion) {
        lambdaId = id
        arg2 = first
        arg3 = second
        arg4 = third
    }

    /**
     * Four-value capture for bodies that need every slot filled from the start, such as ids 2, 3,
     * 7, 9, 18, 23 and 26. create() ignores the invocation value for those ids.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        completion: TaskContinuation?,
        id: Int
    ) : super(2, completion) {
        lambdaId = id
        arg1 = first
        arg2 = second
        arg3 = third
        arg4 = fourth
    }

    /**
     * Capture for lambda 13. The stroke colour is stored in resumeLabel, which is possible because
     * the mask body finishes without ever suspending.
     */
    constructor(
        strokes: List<*>?,
        color: Int,
        source: Bitmap?,
        size: PixelSize?,
        holder: PixelBufferHolder?,
        completion: TaskContinuation?
    ) : super(2, completion) {
        lambdaId = 13
        arg1 = strokes
        resumeLabel = color
        arg2 = source
        arg3 = size
        arg4 = holder
    }

    /**
     * Lambda 14 body. arg4 holds the photo widget source and arg3 holds the collector, which
     * create() set from the invocation value. Label 1 follows the null emit for an empty gallery,
     * 2 follows reading the last-shown id, 3 follows saving the new choice and 4 follows emitting
     * the content. Decoding and the date lookup run after label 3 without suspending, so a resume
     * at 3 goes straight to them.
     */
    private fun loadRandomPhoto(result: Any?): Any? {
        val source = arg4 as PhotoWidgetSource
        val context = source.context
        val collector = arg3 as FlowSink?
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // Assigned either by a fresh random pick or, on resume at label 3, from arg2. It is then
        // used after the chosen block exits.
        val selected: Pair<*, *>
        run chosen@{
            val photos: List<Pair<*, *>>
            val lastShown: Any?
            when (resumeLabel) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    // Only the row id column is read. Each row becomes a pair whose first element
                    // is later cast to the image Uri and whose second is compared with the
                    // last-shown id.
                    val projection = arrayOf("_id")
                    val selectionArgs = arrayOf(PhotoWidgetPrefs.relativePathPattern)
                    val contentUri = MediaStore.Images.Media.getContentUri("external")
                    // Rows are filtered by the relative path pattern and ordered newest first. A
                    // null cursor is treated the same as an empty gallery.
                    val cursor = context.contentResolver
                        .query(contentUri, projection, "relative_path LIKE ?", selectionArgs, "date_added DESC")
                    photos = if (cursor == null) {
                        emptyList()
                    } else {
                        cursor.use {
                            val columnIndex = it.getColumnIndexOrThrow("_id")
                            val reader = PhotoRowReader(it, columnIndex, contentUri, 1)
                            // generateSequence calls the reader until it returns null, so the list
                            // holds one pair per row. use closes the cursor as soon as the list is
                            // built.
                            generateSequence(reader as () -> Pair<*, *>?).toList()
                        }
                    }
                    // With no matching photos the collector receives null and the body ends at
                    // label 1. arg1 and arg3 are cleared first so no stale references survive the
                    // suspension.
                    if (photos.isEmpty()) {
                        arg3 = null
                        arg1 = null
                        resumeLabel = 1
                        val emitted = collector!!.emit(null, this)
                        if (emitted === suspended) {
                            return suspended
                        }
                        return emitted
                    }
                    // The preferences are read through the store delegate. Only the first value of
                    // the mapped flow is awaited, and it is then treated as the last-shown id, a
                    // nullable string.
                    val data = (PhotoWidgetPrefs.dataStoreDelegate
                        .getValue(context, PhotoWidgetPrefs.properties[0]) as PreferencesStore).getData()
                    val lastShownFlow = MappedFlow(2, data, source)
                    // photos and the collector are parked in arg1 and arg3 because the locals are
                    // lost at the label 2 suspension.
                    arg3 = collector
                    arg1 = photos
                    resumeLabel = 2
                    lastShown = FlowOps.first(lastShownFlow, this)
                    if (lastShown === suspended) {
                        return suspended
                    }
                }
                1 -> {
                    ResultChecks.throwOnFailure(result)
                    return result
                }
                2 -> {
                    photos = arg1 as List<Pair<*, *>>
                    ResultChecks.throwOnFailure(result)
                    lastShown = result
                }
                3 -> {
                    selected = arg2 as Pair<*, *>
                    ResultChecks.throwOnFailure(result)
                    return@chosen
                }
                4 -> {
                    ResultChecks.throwOnFailure(result)
                    return Unit
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // Example: photos with ids a, b and c, with b shown last, leave candidates a and c. A
            // single photo b that was shown last leaves no candidates, so b is picked again and a
            // lone photo still displays.
            val lastShownId = lastShown as String?
            // Prefer a photo other than the one shown last time.
            val candidates = photos.filter { it.second != lastShownId }
            selected = if (candidates.isEmpty()) photos.random() else candidates.random()
            val store = PhotoWidgetPrefs.dataStoreDelegate
                .getValue(context, PhotoWidgetPrefs.properties[0]) as PreferencesStore
            // The choice is saved before decoding, so it counts as shown even if decoding later
            // fails. The selected pair is kept in arg2 for the resume at label 3.
            val saveTask = SaveLastPhotoTask(source, selected, null, 2)
            arg3 = collector
            arg1 = null
            arg2 = selected
            resumeLabel = 3
            if (store.edit(saveTask, this) === suspended) {
                return suspended
            }
        }
        val photoUri = selected.first as Uri
        // Any exception while opening or decoding yields a null bitmap instead of failing. The
        // date is still looked up and the content is still emitted.
        val bitmap: Bitmap? = try {
            val bounds = BitmapFactory.Options()
            // The first pass reads only the dimensions, so no pixel memory is allocated. A second
            // stream is opened for the real decode because the first has been consumed.
            bounds.inJustDecodeBounds = true
            context.contentResolver.openInputStream(photoUri)?.use {
                BitmapFactory.decodeStream(it, null, bounds)
            }
            val options = BitmapFactory.Options()
            val outWidth = bounds.outWidth
            val outHeight = bounds.outHeight
            var sampleSize = 1
            // The sample size doubles until both sides fit within 512. Example: a 4000 by 3000
            // image goes 1, 2, 4, 8 and stops at 8, since 500 and 375 both fit. A zero or negative
            // size left by a failed bounds read keeps the sample size at 1.
            while (outWidth / sampleSize > 512 || outHeight / sampleSize > 512) {
                sampleSize *= 2
            }
            options.inSampleSize = sampleSize
            val decoded = context.contentResolver.openInputStream(photoUri)?.use {
                BitmapFactory.decodeStream(it, null, options)
            }
            // prepareForWidget runs only on a bitmap that decoded. A null stream or a null decode
            // result passes null through.
            if (decoded != null) BitmapOps.prepareForWidget(decoded) else null
        } catch (e: Exception) {
            null
        }
        val dateUri = selected.first as Uri
        // The date comes from a query on the selected photo's own Uri. A null cursor, or one with
        // no first row, gives a null date.
        val dateCursor = context.contentResolver.query(dateUri, arrayOf("date_modified"), null, null, null)
        val date: String? = dateCursor?.use {
            if (!it.moveToFirst()) {
                null
            } else {
                // MediaStore stores date_modified in seconds, so the value is multiplied by 1000
                // before formatting with the device's date format. For example, 90 seconds becomes
                // 90000 milliseconds.
                val millis = it.getLong(it.getColumnIndexOrThrow("date_modified")) * 1000L
                DateFormat.getDateFormat(context).format(Date(millis))
            }
        }
        val content = PhotoWidgetContent(date, bitmap)
        // All slots are cleared before the final emit, so the instance holds no photo data while
        // suspended at label 4.
        arg3 = null
        arg1 = null
        arg2 = null
        resumeLabel = 4
        if (collector!!.emit(content, this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Lambda 18 body: starts sharing the upstream flow into the mutable state according to the
     * policy in arg1. The eager policy collects at once and finishes at label 1. The lazy policy
     * first waits until the subscription count satisfies its predicate at label 2, then collects
     * at label 3. Any other policy turns subscription counts into distinct commands and hands each
     * one to lambda 17 at label 4.
     */
    private fun launchSharing(result: Any?): Any? {
        val upstream = arg2 as FlowSource
        val state = arg3 as MutableFlowState
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (resumeLabel) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val policy = arg1 as SharingPolicy
                if (policy === SharingPolicies.eager) {
                    resumeLabel = 1
                    if (upstream.collect(state, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                if (policy !== SharingPolicies.lazy) {
                    val commands = FlowOps.distinctUntilChanged(policy.command(state.subscriptionCount()))
                    // Lambda 17 gets upstream in arg2, the state in arg3 and the initial value
                    // from arg4. create() puts each command into its arg1.
                    val task = SuspendTask3(upstream, state, arg4, null, 17)
                    resumeLabel = 4
                    if (FlowOps.collectLatest(commands, task, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                // The collect after the when block runs only once this wait has resumed at label
                // 2, so the lazy path starts collecting after the first matching count.
                val count = state.subscriptionCount()
                val predicate = PredicateTask(2, 0, null)
                resumeLabel = 2
                if (FlowOps.firstMatching(count, predicate, this) === suspended) {
                    return suspended
                }
            }
            1, 3, 4 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            2 -> ResultChecks.throwOnFailure(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        resumeLabel = 3
        if (upstream.collect(state, this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Lambda 20 body: prepares the updater once, then starts one async update per widget id in
     * arg4 and awaits all of them together at label 1. An empty id array gives an empty job list,
     * so awaitAll has nothing to wait on.
     */
    private fun updateWidgets(result: Any?): Any? {
        val context = arg3 as Context
        val updater = arg2 as WidgetUpdater
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (resumeLabel) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val scope = arg1 as TaskScope
                WidgetUpdater.prepare(updater, scope, context)
                val widgetIds = arg4 as IntArray
                val jobs = ArrayList<Any?>(widgetIds.size)
                for (widgetId in widgetIds) {
                    jobs.add(CoroutineBuilders.async(scope, null, WidgetUpdateTask(updater, context, widgetId, null, 2), 3))
                }
                resumeLabel = 1
                if (Deferreds.awaitAll(jobs, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Lambda 21 body: keeps a state receiver registered while the suspending block in arg3 runs,
     * and returns the block's result. The receiver is unregistered after a normal result, after a
     * failed resume, and when the initial check or the block's start throws.
     */
    private fun runWithReceiver(result: Any?): Any? {
        val context = arg2 as Context
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val receiver: StateReceiver
        var value = result
        when (resumeLabel) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val scope = arg1 as TaskScope
                val listener = arg4 as StateListener
                receiver = StateReceiver(ReceiverCallback(18, scope, listener))
                context.registerReceiver(receiver, StateReceiver.FILTER)
                // The initial check sits inside the try, so a failure there also unregisters the
                // receiver before the exception propagates.
                try {
                    receiver.checkInitial(context)
                    val block = arg3 as SuspendBlock
                    // The receiver replaces the scope in arg1 so that the resume at label 1
                    // unregisters this same instance.
                    arg1 = receiver
                    resumeLabel = 1
                    value = block.invoke(this)
                } catch (e: Throwable) {
                    context.unregisterReceiver(receiver)
                    throw e
                }
                if (value === suspended) {
                    return suspended
                }
            }
            1 -> {
                receiver = arg1 as StateReceiver
                try {
                    ResultChecks.throwOnFailure(result)
                } catch (e: Throwable) {
                    context.unregisterReceiver(receiver)
                    throw e
                }
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        context.unregisterReceiver(receiver)
        return value
    }

    /**
     * Lambda 22 body: copies the first selected catalog item's path to the clipboard, emits a COPY
     * event and records analytics. Every outcome ends by emitting a progress Stop event. The label
     * set for that Stop emit encodes the outcome: 1 for no item, 3 for no stored path, 7 for
     * success, 8 for a copy failure and 9 for any other throwable, which is rethrown after the
     * emit.
     */
    private fun copyCatalogItem(result: Any?): Any? {
        val viewModel = arg4 as CatalogViewModel
        val events = viewModel.eventFlow
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val entry = resumeLabel
        when (entry) {
            0 -> ResultChecks.throwOnFailure(result)
            1 -> {
                val done = arg1 as Unit
                ResultChecks.throwOnFailure(result)
                return done
            }
            // These labels fall through into the try block, where entry decides which copy step to
            // resume at.
            2, 4, 5, 6 -> {}
            3 -> {
                val done = arg2 as Unit
                ResultChecks.throwOnFailure(result)
                return done
            }
            7, 8 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            9 -> {
                val error = arg1 as Throwable
                ResultChecks.throwOnFailure(result)
                throw error
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // Which label the final "stop" progress event is emitted under.
        val stopLabel: Int = try {
            try {
                run copy@{
                    // Each nested check skips steps already done. Entry 0 looks up the path, 2
                    // resumes after the lookup, 4 after cache preparation, 5 after the clipboard
                    // copy and 6 after the COPY event.
                    if (entry <= 4) {
                        val path: String
                        if (entry <= 2) {
                            val item: CatalogItem
                            val found: Any?
                            if (entry == 0) {
                                // An empty selection ends the copy with stop label 1. Only the
                                // first item is used, even when several are selected.
                                item = (arg3 as List<*>).firstOrNull() as CatalogItem? ?: return@copy 1
                                val presets = viewModel.presetStore
                                val id = item.id
                                arg1 = item
                                resumeLabel = 2
                                found = (presets.database as AppDatabase).catalogDao().findPath(id, this)
                                if (found === suspended) {
                                    return suspended
                                }
                            } else {
                                item = arg1 as CatalogItem
                                ResultChecks.throwOnFailure(result)
                                found = result
                            }
                            // A null path from the database ends with stop label 3 and leaves the
                            // clipboard unchanged.
                            path = found as String? ?: return@copy 3
                            val cache = viewModel.copyCache
                            val id = item.id
                            arg1 = null
                            arg2 = path
                            resumeLabel = 4
                            // The cache is prepared before the clipboard copy, and the path waits
                            // in arg2 across this suspension.
                            if (cache.prepare(id, this) === suspended) {
                                return suspended
                            }
                        } else {
                            path = arg2 as String
                            ResultChecks.throwOnFailure(result)
                        }
                        val clipboard = viewModel.clipboard
                        arg1 = null
                        arg2 = null
                        resumeLabel = 5
                        if (clipboard.service.copy(path, this) === suspended) {
                            return suspended
                        }
                    }
                    if (entry <= 5) {
                        if (entry == 5) {
                            ResultChecks.throwOnFailure(result)
                        }
                        arg1 = null
                        arg2 = null
                        resumeLabel = 6
                        if (events.emit(CatalogEvent.COPY, this) === suspended) {
                            return suspended
                        }
                    }
                    if (entry == 6) {
                        ResultChecks.throwOnFailure(result)
                    }
                    // Analytics are recorded only after the COPY event is emitted, so a failure in
                    // any earlier step reports nothing.
                    AnalyticsReporter.trackEvent(viewModel.analytics, AnalyticsAction.Copy, null, "Catalog", null, 10)
                    7
                }
            } catch (failure: CopyException) {
                viewModel.setStatus(CopyStatus.FAILED)
                8
            }
        } catch (error: Throwable) {
            // The error is parked in arg1 so that a resume at label 9 can rethrow it after the
            // Stop event is delivered. If the emit does not suspend, the error is rethrown at
            // once.
            val stop = ProgressEvent(ProgressAction.Stop)
            arg1 = error
            arg2 = null
            resumeLabel = 9
            if (events.emit(stop, this) !== suspended) {
                throw error
            }
            return suspended
        }
        val stop = ProgressEvent(ProgressAction.Stop)
        // Example: stopLabel 1 parks Unit in arg1, so if the Stop emit suspends, the resume at
        // label 1 returns it. stopLabel 7 clears both slots, and its resume just returns Unit.
        when (stopLabel) {
            1 -> {
                arg1 = Unit
                resumeLabel = 1
            }
            3 -> {
                arg1 = null
                arg2 = Unit
                resumeLabel = 3
            }
            else -> {
                arg1 = null
                arg2 = null
                resumeLabel = stopLabel
            }
        }
        if (events.emit(stop, this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Lambda 23 body: moves the carousel to the page index held in arg3. It does nothing if that
     * index is -1 or the carousel is already scrolling. Otherwise it waits at label 1 until the
     * snapshot flow built from the carousel satisfies the predicate. While dragging it settles on
     * the page and clears the dragging flag; otherwise the scroller offset chooses a forward or a
     * backward scroll.
     */
    private fun settleCarousel(result: Any?): Any? {
        val dragging = arg4 as MutableStateHolder
        val carousel = arg1 as CarouselState
        val page = arg3 as StateHolder
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (resumeLabel) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                if ((page.getValue() as Number).toInt() == -1) {
                    return Unit
                }
                if (carousel.scrolling.getValue() as Boolean) {
                    return Unit
                }
                val scrollingFlow = SnapshotFlows.of(CarouselLambda(carousel, 0))
                val predicate = PredicateTask(2, 1, null)
                resumeLabel = 1
                if (FlowOps.firstMatching(scrollingFlow, predicate, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            2 -> {
                ResultChecks.throwOnFailure(result)
                dragging.setValue(false)
                return Unit
            }
            3, 4 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        if (!(dragging.getValue() as Boolean)) {
            // The offset is read from the CarouselState in arg2, while the scroll calls go to the
            // one in arg1. Example: an offset of 12 scrolls forward to the page, and an offset of
            // 0 or less scrolls back.
            if ((arg2 as CarouselState).scroller.offset() > 0) {
                val target = (page.getValue() as Number).toInt()
                resumeLabel = 3
                if (carousel.scrollForward(target, this) === suspended) {
                    return suspended
                }
            } else {
                val target = (page.getValue() as Number).toInt()
                resumeLabel = 4
                if (carousel.scrollBack(target, this) === suspended) {
                    return suspended
                }
            }
        } else {
            val target = (page.getValue() as Number).toInt()
            resumeLabel = 2
            // The dragging flag is cleared here and again on resume at label 2, so it resets
            // whether or not settle suspends.
            if (carousel.settle(target, this) === suspended) {
                return suspended
            }
            dragging.setValue(false)
        }
        return Unit
    }

    /**
     * Lambda 24 body: sends the two strings in arg3 and arg4 as an email login request. Invalid
     * credentials or a network failure update the UI state and stop loading; any other failure
     * ends in a no-branch failure. A verified account leads to storing the token at label 2,
     * saving the account at label 3 and an analytics refresh on IO. An unverified account stops
     * after the UI state is updated.
     */
    private fun logIn(result: Any?): Any? {
        val viewModel = arg2 as LoginViewModel
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val entry = resumeLabel
        lateinit var account: UserAccount
        when (entry) {
            0, 1 -> {
                val response: Any?
                if (entry == 0) {
                    ResultChecks.throwOnFailure(result)
                    val service = viewModel.authService
                    val request = LoginRequest(arg3 as String, arg4 as String)
                    resumeLabel = 1
                    response = service.login(request, this)
                    if (response === suspended) {
                        return suspended
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    response = result
                }
                val outcome = response as LoginResult
                if (outcome !is LoginSuccess) {
                    if (outcome is LoginFailure) {
                        val error = outcome.error
                        if (error == InvalidCredentials.instance) {
                            val uiState = viewModel.uiState
                            // The update retries compareAndSet until it succeeds, so a state
                            // written concurrently is read again and copied rather than
                            // overwritten.
                            do {
                                val value = uiState.getValue()
                            } while (!uiState.compareAndSet(
                                    value,
                                    LoginUiState.copyState(
                                        value as LoginUiState, null, null, FieldError.credentials, false, null,
                                        false, false, 99
                                    )
                                )
                            )
                            viewModel.setLoading(false)
                            return Unit
                        }
                        if (error == NetworkFailure.instance) {
                            val uiState = viewModel.uiState
                            do {
                                val value = uiState.getValue()
                            } while (!uiState.compareAndSet(
                                    value,
                                    LoginUiState.copyState(
                                        value as LoginUiState, null, null, null, false,
                                        R.string.general_failure_dialog_title, false, false, 111
                                    )
                                )
                            )
                            viewModel.setLoading(false)
                            return Unit
                        }
                        Failures.noWhenBranchMatched()
                        return null
                    }
                    Failures.noWhenBranchMatched()
                    return null
                }
                account = outcome.account
                val uiState = viewModel.uiState
                do {
                    val value = uiState.getValue()
                } while (!uiState.compareAndSet(
                        value,
                        LoginUiState.copyState(value as LoginUiState, null, null, null, false, null, false, false, 111)
                    )
                )
                // An unverified account stops here: loading is cleared, but no token is stored and
                // no account is saved.
                if (!account.verified) {
                    viewModel.setLoading(false)
                    return Unit
                }
            }
            2 -> account = arg1 as UserAccount
            3 -> {}
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        try {
            // Entry 0 or 1 stores the token, 2 resumes after storing it and 3 resumes after
            // saving. The analytics event fires before the token is stored, so it is counted even
            // if storing later fails.
            if (entry <= 2) {
                if (entry == 2) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    val token = account.token
                    arg1 = account
                    resumeLabel = 2
                    AnalyticsReporter.trackEvent(viewModel.analytics, AnalyticsAction.LogInSuccess, null, "Email", null, 10)
                    if (viewModel.storeToken(token, this) === suspended) {
                        return suspended
                    }
                }
                val userStore = viewModel.userStore
                arg1 = null
                resumeLabel = 3
                if (userStore.local.storage.save(account, this) === suspended) {
                    return suspended
                }
            } else {
                ResultChecks.throwOnFailure(result)
            }
            val analytics = viewModel.analytics
            // The analytics refresh is launched in a new IO scope and not awaited, so the login
            // does not wait for it.
            CoroutineBuilders.launch(
                CoroutineBuilders.scopeOf(IoDispatcher2.io), null, null,
                AnalyticsRefreshTask(true, analytics, null), 3
            )
        } catch (e: Exception) {
            SentryLogcatAdapter.e("ye5", "Failed to save user data: " + e.message)
            val uiState = viewModel.uiState
            do {
                val value = uiState.getValue()
            } while (!uiState.compareAndSet(
                    value,
                    LoginUiState.copyState(
                        value as LoginUiState, null, null, null, false,
                        R.string.general_failure_dialog_title, false, false, 111
                    )
                )
            )
        }
        viewModel.setLoading(false)
        return Unit
    }

    /**
     * Lambda 26 body: collects the view model's message events through lambda 25. That lambda gets
     * the host, toaster and layout from this instance and each message in its arg1. The body
     * reaches label 1 only when the collection itself returns.
     */
    private fun collectMessages(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (resumeLabel) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                val events = (arg1 as EditorViewModel).messageBus.events
                val messages = ReadOnlyEvents(events)
                val task = SuspendTask3(arg2 as MessageHost, arg3 as Toaster, arg4 as DeviceLayout, null, 25)
                resumeLabel = 1
                if (FlowOps.collectLatest(messages, task, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Lambda 25 body: shows one message. Text goes to the message host, and empty text clears the
     * current message instead. A toast suspends once, at label 1. A null message or any other type
     * does nothing.
     */
    private fun showMessage(result: Any?): Any? {
        val message = arg1 as UiMessage?
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        var icon: Int? = null
        when (resumeLabel) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                if (message is TextMessage) {
                    var text = message.text
                    if (text.length == 0) {
                        (arg2 as MessageHost).current.setValue(null)
                    } else {
                        // On a phone in landscape, each middle dot becomes a line break. Example:
                        // two words joined by one middle dot appear on separate lines.
                        if (arg4 as DeviceLayout == DeviceLayout.PhoneLandscape) {
                            text = text.replace('\u00b7', '\n')
                        }
                        val replace = message.mode == MessageMode.REPLACE
                        val persistent = message.persistent
                        val kind = message.icon
                        // Only the Done icon maps to a drawable. Any other icon kind ends in a
                        // no-branch failure before anything is shown.
                        if (kind != null) {
                            icon = when (kind) {
                                MessageIcon.Done -> R.drawable.done_icon
                                else -> {
                                    Failures.noWhenBranchMatched()
                                    return null
                                }
                            }
                        }
                        MessageHost.show(arg2 as MessageHost, text, persistent, replace, icon, 8)
                    }
                } else if (message is ToastMessage) {
                    val toaster = arg3 as Toaster
                    val text = message.text
                    // The message is released from arg1 before the toast suspends, since nothing
                    // after label 1 reads it.
                    arg1 = null
                    resumeLabel = 1
                    if (Toaster.show(toaster, text, this) === suspended) {
                        return suspended
                    }
                }
            }
            1 -> ResultChecks.throwOnFailure(result)
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        return Unit
    }

    /**
     * Lambda 27 body: exports the edited image and opens a share chooser. Label 1 follows the
     * access check, 2 the render, 3 reading the export format and 4 writing the file. Without
     * access it sends a paywall navigation event and returns. With access it flags exporting;
     * finishExport is then called with true or false on every path except an exception other than
     * IOException, which propagates.
     */
    private fun sharePhoto(result: Any?): Any? {
        val viewModel = arg3 as EditorExportViewModel
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val entry = resumeLabel
        if (entry < 0 || entry > 4) {
            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
            return null
        }
        var value = result
        if (entry <= 1) {
            if (entry == 0) {
                ResultChecks.throwOnFailure(result)
                resumeLabel = 1
                value = EditorExportViewModel.hasExportAccess(viewModel, this)
                if (value === suspended) {
                    return suspended
                }
            } else {
                ResultChecks.throwOnFailure(result)
            }
            if (!(value as Boolean)) {
                viewModel.navigation.send(NavigationEvent(NavDestination.PaywallScreen("Export", 2), false))
                return Unit
            }
            // setExporting(true) runs only on the first pass, before the try, so resumes at later
            // labels do not set it again.
            viewModel.setExporting(true)
        }
        try {
            val format: ExportFormat
            if (entry <= 3) {
                val image: RenderedImage?
                if (entry <= 2) {
                    if (entry == 2) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        val renderer = viewModel.renderer
                        resumeLabel = 2
                        value = renderer.render(this)
                        if (value === suspended) {
                            return suspended
                        }
                    }
                    image = value as RenderedImage?
                    val formatState = viewModel.exportSettings.format
                    arg1 = image
                    resumeLabel = 3
                    value = FlowOps.first(formatState, this)
                    if (value === suspended) {
                        return suspended
                    }
                } else {
                    image = arg1 as RenderedImage?
                    ResultChecks.throwOnFailure(result)
                }
                // A missing format or a null render ends the export as failed without writing any
                // file.
                val selected = value as ExportFormat?
                if (selected == null || image == null) {
                    EditorExportViewModel.finishExport(viewModel, false)
                    return Unit
                }
                format = selected
                val exporter = viewModel.fileExporter
                // The file is written as JPEG at quality 85. The chosen format is kept in arg2 for
                // the intent's MIME type after the export resumes.
                val options = ExportOptions(ImageType.JPEG, 85)
                arg1 = null
                arg2 = format
                resumeLabel = 4
                val saved = FileExporter.export(exporter, image, options, this, 4)
                if (saved === suspended) {
                    return suspended
                }
                value = saved
            } else {
                format = arg2 as ExportFormat
                ResultChecks.throwOnFailure(result)
            }
            val path = value as String
            val context = viewModel.context
            // FileProvider needs an authority that matches the app's provider, built here from the
            // package name plus .provider. The file path comes from the exporter's result.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", File(path))
            viewModel.onShareStarted()
            val intent = Intent("android.intent.action.SEND")
            intent.type = format.mimeType()
            intent.putExtra("android.intent.extra.STREAM", uri)
            intent.addFlags(1)
            (arg4 as Context).startActivity(Intent.createChooser(intent, "Share Image"))
            // finishExport(true) runs once the chooser has been started, not after the user
            // finishes sharing.
            EditorExportViewModel.finishExport(viewModel, true)
        } catch (e: IOException) {
            e.printStackTrace()
            EditorExportViewModel.finishExport(viewModel, false)
        }
        return Unit
    }

    /**
     * Lambda 28 body: builds the more-menu actions from four deduplicated flows for editor
     * changes, selections, copy availability and settings. It collects their combination into the
     * view model's menu action emitter. The first three flows are saved in arg1..arg3 across label
     * 1, and label 2 is reached only when the collection ends.
     */
    private fun observeMoreMenu(result: Any?): Any? {
        val viewModel = arg4 as MoreMenuViewModel
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        val copyAvailability: FlowSource
        val selectionChanges: FlowSource
        val editorChanges: FlowSource
        val settingsFlow: Any?
        when (resumeLabel) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                // Each source is wrapped in distinctUntilChanged, so the menu is rebuilt only when
                // one of its inputs changes value.
                editorChanges = FlowOps.distinctUntilChanged((viewModel.editor.state as EditorState).changes)
                val selections = viewModel.selections
                selectionChanges = FlowOps.distinctUntilChanged(FlowMapper(selections, 19))
                copyAvailability = FlowOps.distinctUntilChanged(
                    viewModel.features.repository.preferences.getIsCopyAdjustmentsAvailable()
                )
                val settings = viewModel.settingsRepository
                arg1 = editorChanges
                arg2 = selectionChanges
                arg3 = copyAvailability
                resumeLabel = 1
                val store = settings.store
                val context = store.context
                val data = (SettingsPrefs.dataStoreDelegate
                    .getValue(context, SettingsPrefs.properties[0]) as PreferencesStore).getData()
                settingsFlow = MappedFlow(0, data, store)
                if (settingsFlow === suspended) {
                    return suspended
                }
            }
            1 -> {
                copyAvailability = arg3 as FlowSource
                selectionChanges = arg2 as FlowSource
                editorChanges = arg1 as FlowSource
                ResultChecks.throwOnFailure(result)
                settingsFlow = result
            }
            2 -> {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val settingsChanges = FlowOps.distinctUntilChanged(settingsFlow as FlowSource)
        // The function reference receives the latest values of the four sources in array order, so
        // reordering the array changes which parameter each flag fills.
        val actions = MenuFunctionRef(
            5, viewModel, MoreMenuViewModel::class.java, "getMoreMenuActions",
            "getMoreMenuActions(ZZZZ)Ljava/util/List;", 4
        )
        val sources = arrayOf(editorChanges, selectionChanges, copyAvailability, settingsChanges)
        val combined = MappedFlow(7, sources, actions)
        // The emitter is a reference to the emit method of menuActions, so each rebuilt action
        // list goes straight to the view model.
        val emitter = SuspendFunctionReference(
            2, viewModel.menuActions, ActionEmitter::class.java, "emit",
            "emit(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 11
        )
        arg1 = null
        arg2 = null
        arg3 = null
        resumeLabel = 2
        if (FlowOps.collectLatest(combined, emitter, this) === suspended) {
            return suspended
        }
        return Unit
    }

    /**
     * Makes the instance that actually runs one invocation, with captured slots copied into the
     * same positions. For ids 1, 4, 5, 10, 11, 12, 17, 20, 21, 25 and 29 the invocation value goes
     * into arg1; for 14 it goes into arg3. Ids 13 and 16 pass resumeLabel through as their
     * captured int. Every other copy starts at label 0, so separate invocations never share labels
     * or saved locals.
     */
    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        when (lambdaId) {
            0 -> return SuspendTask3(arg2 as AnalyticsManager?, completion)
            1 -> {
                val task = SuspendTask3(arg2, arg3, arg4, completion, 1)
                task.arg1 = value
                return task
            }
            2 -> return SuspendTask3(arg1, arg2, arg3, arg4, completion, 2)
            3 -> return SuspendTask3(arg1, arg2, arg3, arg4, completion, 3)
            4 -> {
                val task = SuspendTask3(arg2, arg3, arg4, completion, 4)
                task.arg1 = value
                return task
            }
            5 -> {
                val task = SuspendTask3(arg2, arg3, arg4, completion, 5)
                task.arg1 = value
                return task
            }
            6 -> return SuspendTask3(6, completion, arg4)
            7 -> return SuspendTask3(arg1, arg2, arg3, arg4, completion, 7)
            8 -> return SuspendTask3(arg3, arg4, completion, 8)
            9 -> return SuspendTask3(arg1, arg2, arg3, arg4, completion, 9)
            10 -> {
                val task = SuspendTask3(arg2, arg3, arg4, completion, 10)
                task.arg1 = value
                return task
            }
            11 -> {
                val task = SuspendTask3(arg2, arg3, arg4, completion, 11)
                task.arg1 = value
                return task
            }
            12 -> {
                val task = SuspendTask3(arg2, arg3, arg4, completion, 12)
                task.arg1 = value
                return task
            }
            13 -> return SuspendTask3(
                arg1 as List<*>?, resumeLabel, arg2 as Bitmap?, arg3 as PixelSize?,
                arg4 as PixelBufferHolder?, completion
            )
            14 -> {
                val task = SuspendTask3(14, completion, arg4)
                task.arg3 = value
                return task
            }
            15 -> return SuspendTask3(arg3, arg4, completion, 15)
            16 -> return SuspendTask3(
                arg1 as ResultDispatcher?, arg2 as String?, arg3 as ResultPayload?, resumeLabel,
                arg4 as String?, completion
            )
            17 -> {
                val task = SuspendTask3(arg2, arg3, arg4, completion, 17)
                task.arg1 = value
                return task
            }
            18 -> return SuspendTask3(arg1, arg2, arg3, arg4, completion, 18)
            19 -> return SuspendTask3(arg2, arg3, arg4, completion, 19)
            20 -> {
                val task = SuspendTask3(arg2, arg3, arg4, completion, 20)
                task.arg1 = value
                return task
            }
            21 -> {
                val task = SuspendTask3(arg2, arg3, arg4, completion, 21)
                task.arg1 = value
                return task
            }
            22 -> return SuspendTask3(arg3, arg4, completion, 22)
            23 -> return SuspendTask3(arg1, arg2, arg3, arg4, completion, 23)
            24 -> return SuspendTask3(arg2, arg3, arg4, completion, 24)
            25 -> {
                val task = SuspendTask3(arg2, arg3, arg4, completion, 25)
                task.arg1 = value
                return task
            }
            26 -> return SuspendTask3(arg1, arg2, arg3, arg4, completion, 26)
            27 -> return SuspendTask3(arg3, arg4, completion, 27)
            28 -> return SuspendTask3(28, completion, arg4)
            else -> {
                val task = SuspendTask3(arg2, arg3, arg4, completion, 29)
                task.arg1 = value
                return task
            }
        }
    }

    /**
     * Each call gets a fresh instance from create() and runs it with Unit. For lambda 1 the body's
     * return value is dropped and the suspension marker is returned; that body ends by raising
     * NothingValueError instead of returning a value.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val task = create(p1, p2 as TaskContinuation) as SuspendTask3
        return when (lambdaId) {
            1 -> {
                task.invokeSuspend(Unit)
                SuspendMarker.COROUTINE_SUSPENDED
            }
            else -> task.invokeSuspend(Unit)
        }
    }

    /**
     * Dispatches on lambdaId. Ids 14, 18 and 20 to 28 run in private helpers and the rest run
     * inline. Each body gives the four slots its own meaning.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        when (lambdaId) {
            // Flushes stored analytics events. It reads the pending rows, converts each one while
            // handing the converter a deleteById reference, keeps the non-null results and sends
            // them to the registered sender. Label 1 follows the query, 2 each conversion and 3
            // the send. An empty result or a missing sender ends without sending.
            0 -> {
                val manager = arg2 as AnalyticsManager
                val collected: MutableCollection<Any?>
                val pending: Iterator<*>
                val owner: AnalyticsManager
                when (resumeLabel) {
                    0, 1 -> {
                        val rows: Any?
                        if (resumeLabel == 0) {
                            ResultChecks.throwOnFailure(result)
                            val dao = manager.eventDao
                            resumeLabel = 1
                            rows = RoomQueries.perform(this, dao.database, true, false, QueryLambda(6))
                            if (rows === suspended) {
                                return suspended
                            }
                        } else {
                            ResultChecks.throwOnFailure(result)
                            rows = result
                        }
                        collected = ArrayList()
                        // The iterator is saved in arg4 on every round, so a resume at label 2
                        // continues with the next row instead of starting over.
                        pending = (rows as Iterable<*>).iterator()
                        owner = manager
                    }
                    2 -> {
                        pending = arg4 as Iterator<*>
                        collected = arg3 as MutableCollection<Any?>
                        owner = arg1 as AnalyticsManager
                        ResultChecks.throwOnFailure(result)
                        // On resume, the event from the conversion that suspended is added here
                        // before the loop picks up the next row.
                        val event = result as AnalyticsEntry?
                        if (event != null) {
                            collected.add(event)
                        }
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                while (pending.hasNext()) {
                    val row = pending.next() as PendingEvent
                    val deleteById = SuspendFunctionReference(
                        2, owner.eventDao, AnalyticsEventDao::class.java, "deleteById",
                        "deleteById(JLkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0, 0
                    )
                    arg1 = owner
                    arg3 = collected
                    arg4 = pending
                    resumeLabel = 2
                    val converted = EventConversions.convert(row, deleteById, this)
                    if (converted === suspended) {
                        return suspended
                    }
                    val event = converted as AnalyticsEntry?
                    if (event != null) {
                        collected.add(event)
                    }
                }
                val events = collected as List<Any?>
                if (events.isEmpty()) {
                    return Unit
                }
                // Only the sender registered for this destination gets the batch. An EventCallback
                // built around the manager is handed to the send.
                val sender = manager.events.get(AnalyticsDestination.GALROTRA) as AnalyticsSender?
                if (sender != null) {
                    val onSent = EventCallback(manager, 8)
                    arg1 = null
                    arg3 = null
                    arg4 = null
                    resumeLabel = 3
                    if (sender.send(events, onSent, this) === suspended) {
                        return suspended
                    }
                    return Unit
                }
                return Unit
            }
            // Runs a scoped task, built from the handler scope, function, state and config, inside
            // coroutineScope. Once that completes the body raises NothingValueError, so this
            // lambda never returns a value normally.
            1 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = arg1 as HandlerScope
                        val task = ScopedSuspendTask(
                            scope, arg2 as Function1<*, *>, arg3 as HandlerState, arg4 as HandlerConfig, null, 1
                        )
                        resumeLabel = 1
                        if (CoroutineBuilders.coroutineScope(task, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                NothingValueError.raise()
                return null
            }
            // Waits for component startup, then stores the app version and then the build as
            // properties, with labels 2 and 3 after each write. A resume at 3 skips both writes,
            // and a resume at 2 writes only the build. Any Exception while writing is logged as a
            // warning and the body still returns Unit.
            2 -> {
                val registry = arg2 as CallbackRegistry
                val component = arg1 as AppComponent
                when (resumeLabel) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val startup = component.environment().startup
                        resumeLabel = 1
                        if (startup.await(this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    2, 3 -> {}
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    if (resumeLabel == 3) {
                        ResultChecks.throwOnFailure(result)
                    } else {
                        if (resumeLabel == 2) {
                            ResultChecks.throwOnFailure(result)
                        } else {
                            val version = arg3 as String
                            resumeLabel = 2
                            if (registry.setProperty(PropertyKey.APP_VERSION, version) === suspended) {
                                return suspended
                            }
                        }
                        val build = arg4 as String
                        resumeLabel = 3
                        if (registry.setProperty(PropertyKey.APP_BUILD, build) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Exception) {
                    component.environment().logger().warn("Failed to persist app version/build: $e")
                }
                return Unit
            }
            // Animates the value state toward the target in arg1, unless that is already its
            // target, using the spec currently held in arg3. Afterwards it reports the current
            // value to the listener in arg4 if one is set. The listener is read after the
            // animation, so a listener replaced mid-animation is the one called.
            3 -> {
                val animated = arg2 as AnimatedValueState
                when (resumeLabel) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        if (arg1 == animated.targetValue.getValue()) {
                            return Unit
                        }
                        val spec = (arg3 as MutableStateHolder).getValue() as TransitionSpec
                        resumeLabel = 1
                        if (AnimatedValueState.animateTo(arg2 as AnimatedValueState, arg1, spec, null, null, this, 12) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val listener = (arg4 as MutableStateHolder).getValue() as Function1<Any?, Any?>?
                listener?.invoke(animated.currentValue())
                return Unit
            }
            // Loads widget content for the session when none exists yet. Then, in one mutable
            // snapshot, it records the widget's size and options and any loaded content, and sets
            // the producer's value to true. Preview widgets skip the size and options lookup.
            4 -> {
                val context = arg3 as Context
                val session = arg2 as WidgetSession
                val scope: ValueProducerScope
                val loaded: Any?
                when (resumeLabel) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        scope = arg1 as ValueProducerScope
                        // Content that is already present skips loading. loaded then stays null,
                        // so the snapshot below leaves the content untouched.
                        if (session.content.getValue() == null) {
                            val layout = session.host.layout()
                            val loader = session.loader
                            val key = session.key
                            arg1 = scope
                            resumeLabel = 1
                            loaded = loader.load(context, layout, key, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                        } else {
                            loaded = null
                        }
                    }
                    1 -> {
                        scope = arg1 as ValueProducerScope
                        ResultChecks.throwOnFailure(result)
                        loaded = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val sizeState = arg4 as MutableStateHolder
                // withMutableSnapshot applies all of these writes together, so readers never see
                // the size updated without the content or the true value.
                Snapshot.withMutableSnapshot {
                    val widgetId = session.widgetId
                    val options = session.options
                    if (!WidgetIds.isPreview(widgetId)) {
                        val manager = context.getSystemService("appwidget") as AppWidgetManager
                        val displayMetrics = context.resources.displayMetrics
                        val info = manager.getAppWidgetInfo(widgetId.appWidgetId)
                        val size: Long
                        if (info == null) {
                            size = 0L
                        } else {
                            // Each minimum is the smaller of the declared minimum and the minimum
                            // resize size when the matching resize-mode bit is set. Otherwise the
                            // comparison with Int.MAX_VALUE keeps the declared minimum.
                            val minWidth = Math.min(
                                info.minWidth,
                                if ((info.resizeMode and 1) != 0) info.minResizeWidth else Int.MAX_VALUE
                            )
                            val minHeight = Math.min(
                                info.minHeight,
                                if ((info.resizeMode and 2) != 0) info.minResizeHeight else Int.MAX_VALUE
                            )
                            // Pixels are divided by density to get dp. Example: 330 by 165 pixels
                            // at density 2.75 pack as 120 by 60 dp. Missing widget info stores
                            // size 0.
                            val density = displayMetrics.density
                            size = DpSizes.pack(minWidth / density, minHeight / density)
                        }
                        sizeState.setValue(WidgetSize(size))
                        // Options are fetched from the manager only when the session holds none
                        // yet.
                        if (options.getValue() == null) {
                            options.setValue(manager.getAppWidgetOptions(widgetId.appWidgetId))
                        }
                    }
                    if (loaded != null) {
                        session.content.setValue(loaded)
                    }
                    (scope as ValueProducerScopeImpl).setValue(true)
                }
                return Unit
            }
            // Runs RenderTask with the flow, context and widget id under a context built from an
            // AtomicReference holding null and the content scope. Label 1 just finishes.
            5 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = arg1 as ContentScope
                        val reference = AtomicReference<Any?>(null)
                        val context = ReferenceContext(reference, scope)
                        val task = RenderTask(arg2 as FlowOps, arg3 as Context, arg4 as WidgetId, null, 6)
                        resumeLabel = 1
                        if (CoroutineBuilders.withContext(context, task, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Sets up the native library once. It resolves two asset paths, extracts them using
            // the cache directory, calls initMipl with those paths and runs a main-thread task.
            // Finally it unregisters the loader's listener when no tracked request is running or
            // queued. Labels 1, 2 and 3 follow extraction, initMipl and the main-thread task.
            6 -> {
                val loader = arg4 as EngineLoader
                val initializing = loader.initializing
                run dispatched@{
                    run initialized@{
                        val mlPath: String
                        val miplPath: String
                        val cachePath: String
                        when (resumeLabel) {
                            0 -> {
                                ResultChecks.throwOnFailure(result)
                                // A setup already under way returns at once. A missing asset path
                                // also returns, before the flag is set, so a later call can try
                                // again.
                                if (initializing.getValue() as Boolean) {
                                    return Unit
                                }
                                mlPath = loader.assetPath("ml_assets") ?: return Unit
                                miplPath = loader.assetPath("mipl_assets") ?: return Unit
                                // The flag is set before the first suspension, so a call that
                                // arrives during extraction sees it and returns.
                                initializing.updateState(null, true)
                                cachePath = loader.context.cacheDir.absolutePath
                                val extractor = loader.assetExtractor
                                arg1 = mlPath
                                arg2 = miplPath
                                arg3 = cachePath
                                resumeLabel = 1
                                if (extractor.delegate.extract(mlPath, cachePath, miplPath, this) === suspended) {
                                    return suspended
                                }
                            }
                            1 -> {
                                cachePath = arg3 as String
                                miplPath = arg2 as String
                                mlPath = arg1 as String
                                ResultChecks.throwOnFailure(result)
                            }
                            2 -> {
                                ResultChecks.throwOnFailure(result)
                                return@initialized
                            }
                            3 -> {
                                ResultChecks.throwOnFailure(result)
                                return@dispatched
                            }
                            else -> {
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        // The three paths are cleared from the slots once they have been handed
                        // over, since no later step reads them.
                        val provider: NativeLibProvider = loader.nativeLibProvider
                        arg1 = null
                        arg2 = null
                        arg3 = null
                        resumeLabel = 2
                        if (provider.initMipl(mlPath, cachePath, miplPath, "", this) === suspended) {
                            return suspended
                        }
                    }
                    val task = MainThreadTask(1, null, loader)
                    arg1 = null
                    arg2 = null
                    arg3 = null
                    resumeLabel = 3
                    if (CoroutineBuilders.withContext(DispatcherHolder.main, task, this) === suspended) {
                        return suspended
                    }
                }
                val tracker = loader.requestTracker
                val pending = tracker.pending
                // Keep listening while any tracked request is still running or queued.
                if (pending.any { key ->
                        val state = tracker.states.get(key)
                        state is RequestRunning || state is RequestQueued
                    }) {
                    return Unit
                }
                // listening is reset together with the unregister, so a later pass does not
                // unregister the listener a second time.
                if (loader.listening) {
                    loader.listenerHost.unregisterListener(loader.listener)
                    loader.listening = false
                }
                return Unit
            }
            // Handles a scroll capture request. It converts the Android rect to integer bounds,
            // captures the image for the session and passes the bounds returned by the capture
            // back to the consumer as an Android rect.
            7 -> {
                val bounds: Any?
                when (resumeLabel) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val handler = arg1 as ScrollCaptureHandler
                        val session = arg2 as ScrollCaptureSession
                        val rect = arg3 as Rect
                        val request = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                        resumeLabel = 1
                        bounds = ScrollCaptureHandler.captureImage(handler, session, request, this)
                        if (bounds === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(result)
                        bounds = result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                (arg4 as Consumer<Any?>).accept(ErrorKind.toAndroidRect(bounds as IntBounds))
                return Unit
            }
            // Applies the crop. It converts the preview crop into image coordinates, saves the
            // parameters at label 1, records a history entry at label 2 and runs the listener task
            // on the main thread at label 3. With no crop state, the save and history steps are
            // skipped and only the listener task runs.
            8 -> {
                var viewModel = arg3 as CropViewModel
                run applied@{
                    val cropState: CropParameters
                    when (resumeLabel) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            val current = viewModel.cropState.value ?: return@applied
                            val angle = current.rotation
                            val rect = current.cropRect
                            // Preview coordinates are scaled to image coordinates by each axis'
                            // ratio. For example, left 250 with image width 4000 and preview width
                            // 1000 gives 1000. getCropSize() must be non-null here.
                            var bounds = CropRect(
                                rect.left * viewModel.imageSize.width / viewModel.getCropSize()!!.width,
                                rect.top * viewModel.imageSize.height / viewModel.getCropSize()!!.height,
                                rect.width * viewModel.imageSize.width / viewModel.getCropSize()!!.width,
                                rect.height * viewModel.imageSize.height / viewModel.getCropSize()!!.height
                            )
                            // A rotated crop is mapped through the rotation helpers, with the
                            // negated angle used for scaling. The result is replaced by the
                            // bounding rectangle of the rotated region.
                            if (angle != 0.0f) {
                                val radians = Math.toRadians(angle.toDouble())
                                val right = rect.width
                                val bottom = rect.height
                                val rotated = CropViewModel.scaleForRotation(
                                    right, bottom, viewModel.getCropSize()!!, viewModel.imageSize, -radians
                                )
                                val offset = CropViewModel.mapRectRotation(rect, viewModel.getCropSize()!!, rotated, angle)
                                bounds = CropViewModel.boundingRectOfRotated(
                                    (offset.first as Number).toDouble(), (offset.second as Number).toDouble(),
                                    rotated.width.toDouble(), rotated.height.toDouble(), radians
                                )
                            }
                            // The saved angle is in radians: the quarter turns less the slider's tilt. For
                            // example, 90 degrees with a tilt of -10 stores about 1.745.
                            cropState = CropParameters(
                                Math.toRadians((angle - viewModel.currentAngle()).toDouble()).toFloat(), bounds,
                                current.ratioWidth, current.ratioHeight, current.flipHorizontal, current.flipVertical,
                                current.autoCorrection
                            )
                            // viewModel and cropState are saved because the history step after
                            // label 1 needs both.
                            val store = viewModel.secondaryGroup
                            arg1 = viewModel
                            arg2 = cropState
                            resumeLabel = 1
                            if (store.save(cropState, this) === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            cropState = arg2 as CropParameters
                            viewModel = arg1 as CropViewModel
                            ResultChecks.throwOnFailure(result)
                        }
                        2 -> {
                            ResultChecks.throwOnFailure(result)
                            return@applied
                        }
                        3 -> {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    arg1 = null
                    arg2 = null
                    resumeLabel = 2
                    if (viewModel.history.record(CropEdit(cropState, viewModel), this) === suspended) {
                        return suspended
                    }
                }
                val task = MainThreadTask(8, null, arg4 as CropListener)
                arg1 = null
                resumeLabel = 3
                if (CoroutineBuilders.withContext(DispatcherHolder.main, task, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Deletes an item from the cloud, then runs the local cleanup callback with the item's
            // id and name. A 404 from the remote delete still runs the cleanup, at label 3. Any
            // other HttpError is logged and the body returns without cleanup, while other
            // exception types propagate.
            9 -> {
                val onDeleted = arg4 as Function3<Any?, Any?, Any?, Any?>
                val item = arg3 as CloudItem
                val name = item.name
                val id = item.id
                when (resumeLabel) {
                    0 -> ResultChecks.throwOnFailure(result)
                    1, 2 -> {}
                    3 -> {
                        ResultChecks.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    when (resumeLabel) {
                        0 -> {
                            val deleteRemote = arg1 as Function3<Any?, Any?, Any?, Any?>
                            val path = arg2 as String
                            // cloudId must be non-null here; a null value throws before any
                            // request is made.
                            val cloudId = item.cloudId!!
                            resumeLabel = 1
                            if (deleteRemote.invoke(path, cloudId, this) === suspended) {
                                return suspended
                            }
                        }
                        1 -> ResultChecks.throwOnFailure(result)
                        2 -> {
                            ResultChecks.throwOnFailure(result)
                            return Unit
                        }
                    }
                    // Label 2 marks cleanup after a successful delete, and label 3 marks cleanup
                    // after a 404.
                    resumeLabel = 2
                    if (onDeleted.invoke(id, name, this) === suspended) {
                        return suspended
                    }
                    return Unit
                } catch (t: HttpError) {
                    Log.d("Cloud_Delete", "Error when deleting from cloud", t)
                    // Already gone remotely: finish the local cleanup anyway.
                    if (t.code == 404) {
                        resumeLabel = 3
                        if (onDeleted.invoke(id, name, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return Unit
            }
            // Starts drag detection on the pointer scope, with start, drag and end callbacks built
            // from the drag state, the node callbacks and the end function. arg1 is cleared before
            // suspending because nothing after label 1 needs the scope.
            10 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = arg1 as GestureScope
                        val state = arg2 as DragState
                        val onStart = GestureLambda(24, state, scope)
                        val onDrag = GestureTask(0, null, arg3 as DragCallbacks)
                        val onEnd = SimpleLambda(3, arg4 as Function0<*>)
                        arg1 = null
                        resumeLabel = 1
                        if (GestureDetectors.detectDrag(scope, null, onStart, onDrag, onEnd, this, 1) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Runs the drag block with a drag lambda bound to the drag scope, node and axis,
            // finishing at label 1.
            11 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = arg1 as DragScope
                        val block = arg2 as DragBlock
                        val node = arg3 as DraggableNode
                        val axis = arg4 as Axis
                        val dragLambda = DragLambda(scope, node, axis, 17)
                        resumeLabel = 1
                        if (block.invoke(dragLambda, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Passes the velocity at drag stop to the node's onDragStopped, along with the scope
            // in arg1. The velocity is negated when the node reverses direction, then the axis
            // component is taken. Example: velocity (300, -1200) on a vertical, reversed node
            // passes 1200.
            12 -> {
                when (resumeLabel) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = arg1
                        val node = arg2 as DraggableNode
                        val onStopped = node.onDragStopped as Function3<Any?, Any?, Any?, Any?>
                        val velocity = (arg3 as DragStopEvent).velocity
                        val scaled = if (node.reverseDirection) {
                            VelocityOps.scale(velocity, -1.0f)
                        } else {
                            VelocityOps.scale(velocity, 1.0f)
                        }
                        val axis = arg4 as Axis
                        val amount = if (axis == Axis.Vertical) VelocityOps.y(scaled) else VelocityOps.x(scaled)
                        resumeLabel = 1
                        if (onStopped.invoke(scope, amount, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Draws the strokes into a mask the size of the source, scales it to the requested
            // size and returns its bytes with the dimensions. This body never suspends. Example: a
            // 512 by 384 target gives an ALPHA_8 mask of 196608 bytes. The holder's buffer is
            // reused across calls and grows only when it is too small.
            13 -> {
                ResultChecks.throwOnFailure(result)
                val strokes = arg1 as List<StrokePath>
                val color = resumeLabel
                val source = arg2 as Bitmap
                val paint = Paint()
                paint.color = color
                paint.style = Paint.Style.STROKE
                paint.strokeCap = Paint.Cap.ROUND
                paint.strokeJoin = Paint.Join.ROUND
                // Setting alpha to 255 after the colour makes every stroke pixel fully opaque in
                // the mask, whatever alpha the colour had.
                paint.alpha = 255
                val mask = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ALPHA_8)
                val canvas = Canvas(mask)
                for (stroke in strokes) {
                    paint.strokeWidth = stroke.width
                    canvas.drawPath(stroke.path, paint)
                }
                val size = arg3 as PixelSize
                val holder = arg4 as PixelBufferHolder
                val width = size.width
                val height = size.height
                // Filtering is off, so scaling does not blend new in-between values into the mask.
                val scaled = Bitmap.createScaledBitmap(mask, width, height, false)
                val byteCount = scaled.byteCount
                val current = holder.buffer
                // The buffer is replaced only when it is missing or smaller than needed. A larger
                // old buffer is kept and cleared before the copy.
                if (current == null || current.capacity() < byteCount) {
                    holder.buffer = ByteBuffer.allocate(byteCount)
                }
                val bytes = runCatching {
                    holder.buffer?.clear()
                    val buffer = holder.buffer
                    if (buffer != null) {
                        scaled.copyPixelsToBuffer(buffer)
                        val array = buffer.array()
                        // The copy takes only this mask's byteCount bytes. The backing array can
                        // be longer when an earlier, larger mask grew the buffer.
                        array.copyOf(byteCount)
                    } else {
                        null
                    }
                }.getOrNull()
                // createScaledBitmap can return the source itself when the sizes already match, so
                // the mask is recycled only if it is a different object.
                scaled.recycle()
                if (scaled !== mask) {
                    mask.recycle()
                }
                return if (bytes != null) MaskBytes(bytes, size.width, height) else null
            }
            14 -> return loadRandomPhoto(result)
            // Copies a content Uri into a new file in the photo cache directory and returns the
            // file's absolute path. The name is photo_ plus the current time in milliseconds plus
            // the extension, which falls back to jpg. A null input stream returns null. On an
            // exception the input is closed; a storage-full error becomes ImportStorageException,
            // and any other error returns null.
            15 -> {
                val importer = arg4 as PhotoImporter
                when (resumeLabel) {
                    0 -> ResultChecks.throwOnFailure(result)
                    1 -> {}
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    val input: InputStream
                    val extension: String
                    val directory: Any?
                    if (resumeLabel == 0) {
                        val uri = Uri.parse(arg3 as String)
                        val resolver = importer.resolverProvider.get() as ContentResolver
                        input = resolver.openInputStream(uri) ?: return null
                        // The stream is parked in arg1 as soon as it opens, so the catch block can
                        // close it even if the directory lookup fails.
                        arg1 = input
                        extension = PhotoImporter.extensionFor(importer, resolver, uri) ?: "jpg"
                        val directories = importer.cacheDirectories
                        arg1 = input
                        arg2 = extension
                        resumeLabel = 1
                        directory = directories.photoDirectory(this)
                        if (directory === suspended) {
                            return suspended
                        }
                    } else {
                        extension = arg2 as String
                        input = arg1 as InputStream
                        ResultChecks.throwOnFailure(result)
                        directory = result
                    }
                    val file = File(directory as File, "photo_" + System.currentTimeMillis() + "." + extension)
                    val output = io.sentry.config.a.g(FileOutputStream(file), file)
                    // The nested use calls close the output first and then the input once the copy
                    // finishes or throws.
                    input.use { source ->
                        output.use {
                            source.copyTo(it)
                        }
                    }
                    return file.absolutePath
                } catch (e: Exception) {
                    runCatching { (arg1 as InputStream?)?.close() }
                    e.printStackTrace()
                    if (ErrorChecks.isStorageFull(e)) {
                        throw ImportStorageException()
                    }
                }
                return null
            }
            // Delivers a result to the callback registered under the key, passing the payload, the
            // code held in resumeLabel and the data string. A missing key does nothing.
            16 -> {
                ResultChecks.throwOnFailure(result)
                val registry = (arg1 as ResultDispatcher).registry
                val key = arg2 as String
                val callback = registry.callbacks.get(key) as Function3<Any?, Any?, Any?, Any?>?
                if (callback != null) {
                    callback.invoke(arg3, resumeLabel, arg4)
                    // The entry is removed only after the callback returns, so it runs once, and a
                    // callback that throws stays registered.
                    registry.callbacks.remove(key)
                }
                return Unit
            }
            // Acts on one sharing command. Ordinal 0 collects upstream into the state until that
            // collection returns, 1 does nothing here, and 2 resets the state to the initial value
            // in arg4. With no initial value, the reset throws UnsupportedOperationException.
            17 -> {
                val state = arg3 as MutableFlowState
                when (resumeLabel) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val command = arg1 as ShareCommand
                        when (command.ordinal) {
                            0 -> {
                                val upstream = arg2 as FlowSource
                                arg1 = null
                                resumeLabel = 1
                                if (upstream.collect(state, this) === suspended) {
                                    return suspended
                                }
                            }
                            1 -> {}
                            2 -> {
                                val initial = arg4
                                if (initial === NoValue.marker) {
                                    throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")
                                }
                                state.setValue(initial)
                            }
                            else -> {
                                Failures.noWhenBranchMatched()
                                return null
                            }
                        }
                    }
                    1 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            18 -> return launchSharing(result)
            // Fetches the session, then asks the API for a link using the two strings in arg3 and
            // arg4. A ResultFailure outcome returns null, and any other outcome is returned as is.
            // On resume at label 2 the result arrives wrapped in a ResultBox, and its value is
            // taken.
            19 -> {
                val outcome: Any?
                run fetched@{
                    val api: AuthApi
                    val session: Any?
                    when (resumeLabel) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            api = (arg2 as AuthRepository).api as AuthApi
                            // The API is parked in arg1 because requestLink runs after the session
                            // fetch may suspend.
                            arg1 = api
                            resumeLabel = 1
                            session = (arg2 as AuthRepository).fetchSession(this)
                            if (session === suspended) {
                                return suspended
                            }
                        }
                        1 -> {
                            api = arg1 as AuthApi
                            ResultChecks.throwOnFailure(result)
                            session = result
                        }
                        2 -> {
                            ResultChecks.throwOnFailure(result)
                            outcome = (result as ResultBox).value
                            return@fetched
                        }
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    arg1 = null
                    resumeLabel = 2
                    val response = api.requestLink(session as AuthSession, arg3 as String, arg4 as String, this)
                    if (response === suspended) {
                        return suspended
                    }
                    outcome = response
                }
                if (outcome is ResultFailure) {
                    return null
                }
                return outcome
            }
            20 -> return updateWidgets(result)
            21 -> return runWithReceiver(result)
            22 -> return copyCatalogItem(result)
            23 -> return settleCarousel(result)
            24 -> return logIn(result)
            25 -> return showMessage(result)
            26 -> return collectMessages(result)
            27 -> return sharePhoto(result)
            28 -> return observeMoreMenu(result)
            else -> {
                // Moves a scene transition toward the target scene. If the controller is not at
                // the target and a transition is active, that transition is taken over under the
                // controller's mutex at label 1; with none active, nothing happens. If the target
                // is already current, progress is animated toward the end the transition is
                // heading for, over the remaining share of its duration, at label 2.
                val transition = arg4 as Transition
                val target = arg3 as Scene
                val controller = arg2 as TransitionController
                when (resumeLabel) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        val scope = arg1 as TaskScope
                        val current = controller.currentScene
                        val progress = controller.progress
                        if (current.getValue() != target) {
                            resumeLabel = 1
                            val active = controller.activeTransition
                            var outcome: Any?
                            if (active == null) {
                                outcome = Unit
                            } else {
                                // The mutate result is reduced to Unit unless it suspended, so
                                // only a suspension changes what happens next.
                                outcome = Mutators.mutate(
                                    controller.mutex, TransitionTask(controller, target, active, null, 0), this
                                )
                                if (outcome !== suspended) {
                                    outcome = Unit
                                }
                            }
                            if (outcome === suspended) {
                                return suspended
                            }
                        } else {
                            // Nanoseconds become milliseconds. Example: with 300 ms and progress
                            // 0.4, heading to the target animates to 1 over 180 ms, and heading
                            // away animates to 0 over 120 ms.
                            val durationMillis = (transition.durationNanos.getValue() as Number).toLong() / 1000000L
                            // Animate towards whichever end the transition is heading, for the remaining time.
                            val pair = if (transition.targetScene.getValue() == target) {
                                Pair(1.0f, ((1.0f - progress.floatValue()) * durationMillis).toInt())
                            } else {
                                Pair(0.0f, (progress.floatValue() * durationMillis).toInt())
                            }
                            val targetValue = pair.first
                            val duration = pair.second
                            val start = progress.floatValue()
                            val spec = FlowOps.tween(duration, 0, null, 6)
                            // Each animated value is handed to ProgressUpdater, which is built
                            // from the scope, target value, controller and target scene.
                            val updater = ProgressUpdater(scope, targetValue, controller, target, 2)
                            resumeLabel = 2
                            if (Animations.animate(start, targetValue, spec, updater, this, 4) === suspended) {
                                return suspended
                            }
                        }
                    }
                    1, 2 -> ResultChecks.throwOnFailure(result)
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
        }
    }
}
