/*
 * Implements one coroutine body that hosts many unrelated suspend blocks, chosen by caseIndex:
 * widget updates, HDR merging, exports, preference edits, remote config setup, navigation and
 * pointer input. A caller gets a runnable copy through invoke or create, which copy caseIndex and
 * argument and decide whether the first invoke parameter becomes receiver; invokeSuspend then
 * dispatches on caseIndex. Each block is a state machine on label: before every suspending call it
 * stores the next resume point, returns COROUTINE_SUSPENDED if the call suspends, and on resume
 * re-enters the same branch after that call. Values that must survive a suspension are kept in
 * receiver, so that field is input or scratch slot depending on the block, and five blocks run in
 * private helpers.
 */
package unnamed

import android.content.Context
import android.net.Uri
import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Tasks
import com.galrotra.luminar.MainActivity
import com.galrotra.luminar.R
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination.PaywallScreen
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.util.Locale
import java.util.concurrent.CancellationException
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import androidx.lifecycle.asFlow
import org.beyka.tiffbitmapfactory.TiffSaver.SaveOptions
import androidx.compose.ui.input.pointer.PointerInputChange as InputEvent
import unnamed.AnyFlow as FlowSource
import unnamed.AnyFlow as StateSource
import unnamed.ChannelReceiver as EventChannel
import unnamed.LifecycleEventCollector as EventCollector
import unnamed.ScrollOffsetTarget as ScrollTarget
import unnamed.EditorExportViewModel as EditorViewModel
import unnamed.LifecycleEventHandler as EventHandler
import unnamed.MathUtils as RangeUtils

/**
 * Message passed to ErrorUtils.illegalState whenever label holds a value the running block never
 * assigns, meaning the object was resumed in a state it cannot be in.
 */
private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

/**
 * Coroutine body shared by several suspend blocks; [caseIndex] selects the block that runs,
 * [label] holds the resume point inside it.
 */
class SuspendTask2 : SuspendLambdaBase, Function2<Any?, Any?, Any?> {
    /**
     * Resume point within the selected block; 0 means first entry. Each block writes the next
     * value just before a suspending call, so a later invokeSuspend continues after that call.
     * Block 4 uses labels 0..5 and block 22 uses 0..4, while most others use 0..1 or 0..2.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the block in invokeSuspend and in create; fixed per instance and copied into every
     * instance create builds, except that an index outside 0..28 becomes 29.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Value captured when the block was built, such as a request, callback, URI or view model
     * depending on caseIndex; it is read-only and passed unchanged to every copy create makes.
     */
    @JvmField
    val argument: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Captures both receiver and argument; used for blocks whose receiver is fixed at
     * construction, such as a view model or context. For blocks 0, 16 and 28, create overwrites
     * receiver with the invoke parameter, and several blocks also reuse receiver to keep a value
     * across a suspension.
     */
    constructor(receiver: Any?, argument: Any?, completion: CoroutineContinuation?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.argument = argument
    }

    /**
     * Leaves receiver null; create uses this form for blocks that take receiver from the invoke
     * parameter (0, 16, 28) or that fill it themselves before suspending (18, 22, 25).
     */
    constructor(caseIndex: Int, completion: CoroutineContinuation?, argument: Any?) : super(2, completion) {
        this.caseIndex = caseIndex
        this.argument = argument
    }

    /**
     * Builds a fresh instance with label 0 for one run, so a stored instance can be started
     * repeatedly without sharing resume state. The when is checked in order: index 16 lies in
     * 1..27 but matches the first group, so a call with value = request gives a copy with receiver
     * = request. For 18, 22 and 25 the copy starts with receiver null; for other indexes in 1..27
     * the captured receiver is carried over. Only 0, 16 and 28 use value. Any other index, e.g. 40
     * or -1, yields a copy with index 29, which runs the else branch of invokeSuspend.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        when (caseIndex) {
            0, 16, 28 -> {
                val task = SuspendTask2(caseIndex, completion, argument)
                task.receiver = value
                return task
            }
            18, 22, 25 -> return SuspendTask2(caseIndex, completion, argument)
            in 1..27 -> return SuspendTask2(receiver, argument, completion, caseIndex)
            else -> return SuspendTask2(receiver, argument, completion, 29)
        }
    }

    /**
     * Entry point used as a two-argument function: p1 is the block's input value and p2 the
     * caller's continuation. It starts a new copy at once with Unit as the resume value and
     * returns what that first run returns, either a result or COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val task = create(p1, p2 as CoroutineContinuation) as SuspendTask2
        return when (caseIndex) {
            // Blocks 9 and 27 run a collection whose following code is NothingUtils.unreachable,
            // so the first run's return value is dropped and the caller is always told the block
            // suspended; any completion then comes through the continuation.
            9, 27 -> {
                task.invokeSuspend(Unit)
                CoroutineMarker.COROUTINE_SUSPENDED
            }
            else -> task.invokeSuspend(Unit)
        }
    }

    /**
     * Every block starts the same way: on label 0 it passes result to ResultUtils.throwOnFailure,
     * and on a later label it does the same, so a failure delivered to the continuation is
     * rethrown at the resume point. A label the block never assigns reaches
     * ErrorUtils.illegalState with RESUME_ERROR, and the method returns null.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
        when (caseIndex) {
            // Stops a registered task: removes its entry under the key derived from the request
            // id, completes the entry's result with null, marks it inactive and cancels its job. A
            // key with no entry is a no-op. None of these calls is given the continuation, so the
            // first run returns Unit.
            0 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorUtils.illegalState(RESUME_ERROR)
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val registry = receiver as TaskRegistry
                    val key = KeyUtils.keyOf((argument as TaskRequest).id)
                    label = 1
                    // remove detaches the entry before it is stopped, so the registry no longer
                    // lists it while completion and cancellation run.
                    val entry = registry.tasks.remove(key) as TaskEntry?
                    if (entry != null) {
                        entry.result.complete(null)
                        entry.active.set(false)
                        entry.job.cancel(null)
                    }
                    if (Unit === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Refreshes an app widget: builds a WidgetSession for the context and runs update with
            // the widget's update config. A CancellationException ends the block quietly, and any
            // other throwable is logged under the GlanceAppWidget tag, both on the first run and
            // on resume, so the block returns Unit instead of failing its caller.
            1 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorUtils.illegalState(RESUME_ERROR)
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: CancellationException) {
                        // Cancellation ends the update quietly
                    } catch (e: Throwable) {
                        io.sentry.android.core.k0.e("GlanceAppWidget", "Error in Glance App Widget", e)
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val context = receiver as Context
                    val widget = argument as AppWidget
                    try {
                        val session = WidgetSession(context)
                        val config = widget.updateConfig()
                        label = 1
                        if (session.update(widget, config, this) === suspended) {
                            return suspended
                        }
                    } catch (e: CancellationException) {
                        // Cancellation ends the update quietly
                    } catch (e: Throwable) {
                        io.sentry.android.core.k0.e("GlanceAppWidget", "Error in Glance App Widget", e)
                    }
                }
                return Unit
            }
            // Observes watched through a snapshot flow, passes it through DistinctFlow and
            // forwards each emitted value to the callback in argument; the block returns only when
            // collect returns.
            2 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorUtils.illegalState(RESUME_ERROR)
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val watched = receiver as WatchedState
                    val snapshots = FlowBuilders.snapshotOf(StateReader(watched, 0))
                    val distinct = DistinctFlow(snapshots, 0)
                    val callback = argument as Function1<Any?, Any?>
                    val collector = CallbackCollector(callback, 1)
                    label = 1
                    if (distinct.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            3 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorUtils.illegalState(RESUME_ERROR)
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val animatable = receiver as AnimatedFloat
                    // Nudges the animated value by 0.01 per key event, negative for the decrease
                    // key and positive for any other key, then clamps to -0.02..0.02. Example:
                    // current 0.015 plus 0.01 gives 0.025, clamped to 0.02; from 0, two decrease
                    // presses reach -0.02 and a third stays there.
                    val step = if (KeyCode.matches(KeyEvents.keyOf(argument as KeyEvent), KeyCode.decreaseKey)) -0.01f else 0.01f
                    val target = RangeUtils.clamp((animatable.currentValue() as Number).toFloat() + step, -0.02f, 0.02f)
                    label = 1
                    // snapTo jumps to the target without animating; a resume at label 1 only
                    // reruns throwOnFailure and returns Unit.
                    if (animatable.snapTo(this, target) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Merges the selected photos into one HDR image and adds it to the gallery in five
            // suspending steps: load photos, merge, write a TIFF, add the file to the gallery
            // store, and emit ProcessedResult.HDR. On resume, step starts at the saved label and
            // value holds the result of the step that just finished, so the chain of if blocks
            // continues with the next step.
            4 -> {
                val viewModel = receiver as HdrMergeViewModel
                var step = label
                // Analytics runs only on first entry and outside the try, so a resume never
                // records it twice and an error here propagates instead of being reported as an
                // HDR failure.
                if (step == 0) {
                    ResultUtils.throwOnFailure(result)
                    val size = (argument as List<Any?>).size
                    // hdrApplied makes the Apply event fire once per view model, while the
                    // photo-count event below fires on every run.
                    if (!viewModel.hdrApplied) {
                        viewModel.hdrApplied = true
                        AnalyticsReporter.trackEvent(viewModel.analytics, AnalyticsEvent2.Apply, null, "HDR", null, 10)
                    }
                    // Counts up to five are sent as digits and larger counts are grouped: 3 photos
                    // sends "3", 8 photos sends "6+".
                    AnalyticsReporter.trackEvent(viewModel.analytics, AnalyticsEvent2.HDRMergePhotos, null,
                        if (size >= 6) "6+" else size.toString(), null, 10)
                } else if (step !in 1..5) {
                    ErrorUtils.illegalState(RESUME_ERROR)
                    return null
                }
                try {
                    var value: Any? = result
                    if (step != 0) {
                        ResultUtils.throwOnFailure(result)
                    }
                    if (step == 0) {
                        val photos = argument as List<Any?>
                        val mode = LoadMode.DEFAULT
                        label = 1
                        // Step 1 loads the photos with LoadMode.DEFAULT; the resulting map arrives
                        // in value, either directly or on a resume with label 1.
                        value = HdrMergeViewModel.loadPhotos(viewModel, photos, mode, null, false, this, 4)
                        if (value === suspended) {
                            return suspended
                        }
                        step = 1
                    }
                    if (step == 1) {
                        val photos = value as Map<*, *>
                        // Sized to the map so the list fills without regrowing; images follow the
                        // map's iteration order when handed to the merge engine.
                        val images = ArrayList<Any?>(photos.size)
                        for (entry in photos.entries) {
                            images.add((entry.value as LoadedPhoto).image)
                        }
                        val merger = viewModel.merger
                        label = 2
                        // The merge engine is reached through the view model's merger; label 2
                        // means value will hold the merged image, which may be null.
                        value = (merger.engine as HdrEngine).merge(images, this)
                        if (value === suspended) {
                            return suspended
                        }
                        step = 2
                    }
                    if (step == 2) {
                        // A null merge result becomes HdrCreationException, which the catch below
                        // reports as "HDR creation failed".
                        val image = value as HdrImage? ?: throw HdrCreationException("Creating HDR image failed")
                        val exporter = viewModel.imageExporter
                        // Output is always TIFF with quality 85 and default SaveOptions; write
                        // yields the saved file path used in the next step.
                        val settings = ExportSettings(FileFormat.TIFF, 85)
                        val options = SaveOptions()
                        label = 3
                        value = exporter.write(image, settings, options, this)
                        if (value === suspended) {
                            return suspended
                        }
                        step = 3
                    }
                    if (step == 3) {
                        val path = value as String
                        label = 4
                        val store = viewModel.gallery.store as GalleryStore
                        value = store.addPhotos(kotlin.collections.a.c(path), true, this)
                        if (value === suspended) {
                            return suspended
                        }
                        step = 4
                    }
                    if (step == 4) {
                        label = 5
                        // Step 5 announces the finished HDR result; a resume at label 5 falls
                        // through the whole chain and returns Unit.
                        if (viewModel.results.emit(ProcessedResult.HDR, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Exception) {
                    // Cancellation is swallowed with no logging or status change; every other
                    // Exception is logged, reported with a reason and reflected in the status.
                    // Throwables that are not Exceptions are not caught here.
                    if (e !is CancellationException) {
                        io.sentry.android.core.k0.r("Error during HDR processing", e)
                        val analytics = viewModel.analytics
                        val event = AnalyticsEvent2.HDRResolutionFail
                        // The checks run in order, so a no-space failure is reported as "No space
                        // left" even if it is also an HdrCreationException or DownloadException;
                        // other types report their simple class name, or "Unknown" when it has
                        // none, as for an anonymous class.
                        val reason: String = if (HdrMergeViewModel.isNoSpaceLeft(e)) {
                            "No space left"
                        } else if (e is HdrCreationException) {
                            "HDR creation failed"
                        } else if (e is DownloadException) {
                            "Download failed"
                        } else {
                            e::class.simpleName ?: "Unknown"
                        }
                        AnalyticsReporter.trackEvent(analytics, event, null, reason, null, 10)
                        // Status uses the same no-space check, so any other failure, including
                        // download and creation errors, ends as FAILED.
                        viewModel.setStatus(if (HdrMergeViewModel.isNoSpaceLeft(e)) ProcessingStatus.NO_SPACE_LEFT else ProcessingStatus.FAILED)
                    }
                }
                return Unit
            }
            // Loads stored export settings and copies them into the export view model's selection;
            // a null result from load ends the block without touching the selection.
            5 -> {
                val state = label
                var value: Any? = result
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultUtils.throwOnFailure(result)
                            return Unit
                        }
                        ErrorUtils.illegalState(RESUME_ERROR)
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val holder = receiver as UseCaseHolder
                    label = 1
                    value = (holder.delegate as ExportSettingsStore).load(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val settings = value as ExportSettings? ?: return Unit
                val exportSettings = (argument as ExportViewModel).settings
                // Stored quality is on a 0..100 scale while the selection holds a fraction:
                // quality 85 becomes 0.85f.
                val selection = ExportSelection(settings.format, settings.quality / 100.0f)
                label = 2
                // updateState is not given the continuation here; a resume at label 2 only
                // rethrows a failure and returns Unit.
                exportSettings.updateState(null, selection)
                if (Unit === suspended) {
                    return suspended
                }
                return Unit
            }
            // Persists the chosen export format by its key; a null format is saved as a null key.
            6 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorUtils.illegalState(RESUME_ERROR)
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val source = (receiver as ExportViewModel).settingsSource
                    val format = argument as ExportFormat?
                    label = 1
                    if ((source.store as ExportSettingsStore).preferences.saveFormat(format?.key(), null, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Runs one preferences edit through updateData while the editing flag is set, and
            // returns the resulting snapshot. The flag is set just before the update and cleared
            // on every exit, including a failure rethrown on resume and a failed cast of the
            // result, so a failed edit does not block later ones.
            7 -> {
                val storage = receiver as JavaDataStorage
                val editing = storage.editing
                val state = label
                var value: Any? = result
                if (state != 0) {
                    if (state != 1) {
                        ErrorUtils.illegalState(RESUME_ERROR)
                        return null
                    }
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val current = editing.get()
                    // An edit started while editing is already true is refused with illegalState,
                    // which covers an edit issued from inside another edit's callback.
                    if (current == true) {
                        ErrorUtils.illegalState("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        return null
                    }
                    editing.set(true)
                    try {
                        val dataStore = storage.dataStore
                        // The transform wraps the caller's function; updateData applies it to the
                        // current data, and its result becomes the snapshot returned below.
                        val transform = EditTransform(argument as Function1<Any?, Any?>, null)
                        label = 1
                        value = DataStoreUtils.updateData(dataStore, transform, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        editing.set(false)
                        throw e
                    }
                }
                val snapshot = try {
                    value as PreferencesSnapshot?
                } catch (e: Throwable) {
                    editing.set(false)
                    throw e
                }
                editing.set(false)
                return snapshot
            }
            // Runs a gesture in the input scope with a GestureBlock built from the callback; the
            // block ends when runGesture returns.
            8 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorUtils.illegalState(RESUME_ERROR)
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val scope = receiver as InputScope
                    val callback = argument as GestureCallback
                    val block = GestureBlock(1, null, callback)
                    label = 1
                    if (GestureUtils.runGesture(scope, block, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Collects events for the owner through collectForever and returns COROUTINE_SUSPENDED
            // right after starting it. A resume with label 1 either rethrows the failure carried
            // by result or reaches NothingUtils.unreachable, so this block has no normal result.
            9 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorUtils.illegalState(RESUME_ERROR)
                    } else {
                        ResultUtils.throwOnFailure(result)
                        NothingUtils.unreachable()
                    }
                    return null
                }
                ResultUtils.throwOnFailure(result)
                val owner = receiver as EventOwner
                val handler = argument as EventHandler
                label = 1
                EventCollector.collectForever(owner, handler, this)
                return suspended
            }
            // Wraps the provider client's events flow in a MappedFlow, maps it again and collects
            // it with an EventAction for the listener. Building a MappedFlow does not suspend, so
            // the first run goes straight on to the collection at label 2.
            10 -> {
                val state = label
                var value: Any? = result
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultUtils.throwOnFailure(result)
                            return Unit
                        }
                        ErrorUtils.illegalState(RESUME_ERROR)
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val observer = receiver as EventsObserver
                    label = 1
                    val eventsFlow = (observer.provider as EventsProvider).client.eventsFlow
                    value = MappedFlow(eventsFlow, 16)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val flow = value as FlowSource
                val mapped = MappedFlow(flow, 18)
                val listener = argument as EventListener
                val action = EventAction(listener, null, 0)
                label = 2
                if (CoreKit.collectLatest(mapped, action, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Marks the content shown and notifies the VisibilityNotifier after waiting two
            // frames. A resume at label 1 falls through to the second frame wait, and label 2 goes
            // straight to the final update, so the waits run in order and the notification happens
            // once per run.
            11 -> {
                val shown = argument as ObservableValue
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultUtils.throwOnFailure(result)
                            shown.value = true
                            VisibilityNotifier.notifyShown(receiver as VisibilityNotifier)
                            return Unit
                        }
                        ErrorUtils.illegalState(RESUME_ERROR)
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Already shown means nothing to do: no frame waits and no second
                    // notification.
                    if (shown.value as Boolean) {
                        return Unit
                    }
                    label = 1
                    if (FrameUtils.awaitFrame(this) === suspended) {
                        return suspended
                    }
                }
                label = 2
                if (FrameUtils.awaitFrame(this) === suspended) {
                    return suspended
                }
                shown.value = true
                VisibilityNotifier.notifyShown(receiver as VisibilityNotifier)
                return Unit
            }
            // Sets the flag in argument to true at once, waits 250 ms, then calls request on
            // receiver with a null argument. The flag is set before the delay, so it is already
            // true while the wait runs.
            12 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultUtils.throwOnFailure(result)
                            return Unit
                        }
                        ErrorUtils.illegalState(RESUME_ERROR)
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    (argument as ObservableValue).value = true
                    label = 1
                    if (DelayUtils.delay(250L, this) === suspended) {
                        return suspended
                    }
                }
                val requester = receiver as ScrollRequester
                label = 2
                if (requester.request(null, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            13 -> {
                // Signs in with a credential: reads the stored auth request, copies its profile
                // with consentGiven taken from the current UI state, and starts a ViewModelTask
                // with a new AuthRequest for provider GOOGLE and the credential in argument.
                val viewModel = receiver as LoginViewModel
                val state = label
                var value: Any? = result
                if (state != 0) {
                    if (state != 1) {
                        ErrorUtils.illegalState(RESUME_ERROR)
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val authStorage = viewModel.authStorage
                    label = 1
                    value = authStorage.store.read(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val current = value as AuthRequest
                val provider = AuthProvider.GOOGLE
                val credential = argument as String
                val profile = current.profile
                // Consent is read from the UI state at this moment rather than from the stored
                // profile, so the on-screen choice replaces the stored value.
                val consentGiven = (viewModel.uiState.value as LoginUiState).consentGiven
                val updatedProfile = UserProfile(profile.userId, profile.email, profile.displayName, profile.firstName,
                    profile.lastName, profile.avatar, consentGiven)
                val request = AuthRequest(provider, credential, updatedProfile)
                // The task is launched in viewModelScope and not awaited, so this block ends as
                // soon as launch returns.
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ViewModelTask(viewModel, request, null, 5), 3)
                return Unit
            }
            // Waits until the main view model's splashReady flow yields a value accepted by
            // ReadyPredicate, then fades the splash view to alpha 0 over 300 ms and runs
            // HideSplashAction when the fade ends.
            14 -> {
                val splash = argument as SplashHolder
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorUtils.illegalState(RESUME_ERROR)
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val activity = receiver as MainActivity
                    val splashReady = activity.mainViewModel().splashReady
                    val predicate = ReadyPredicate(2, 0, null)
                    label = 1
                    if (CoreKit.firstWhere(splashReady, predicate, this) === suspended) {
                        return suspended
                    }
                }
                // The fade starts only after the wait, so on a resume at label 1 the animation is
                // the only work left.
                splash.view.animate().alpha(0.0f).setDuration(300L)
                    .withEndAction(HideSplashAction(splash, 4)).start()
                return Unit
            }
            // Wraps the hub's shared event flow, filters it and collects it with a FlowAction
            // aimed at the target in argument.
            15 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorUtils.illegalState(RESUME_ERROR)
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val flow = (receiver as EventHub).events.flow
                    val view = SharedFlowView(flow)
                    val filtered = FilteredFlow(view, 1)
                    val target = argument as ActionTarget
                    val action = FlowAction(22, null, target)
                    label = 1
                    if (CoreKit.collectLatest(filtered, action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Handles a launch request passed as receiver. With no pending launch, the request
            // becomes the pending value and the block ends. Otherwise it waits until the readiness
            // state satisfies ReadyCondition, then dispatches a LaunchAction with the request.
            16 -> {
                val viewModel = argument as AppViewModel
                val pending = viewModel.pendingLaunch
                val request = receiver
                val state = label
                if (state != 0) {
                    // Label 1 is the stored-as-pending path, so a resume there has nothing left to
                    // do.
                    if (state == 1) {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    if (state != 2) {
                        ErrorUtils.illegalState(RESUME_ERROR)
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    if (pending.value == null) {
                        // receiver is cleared because nothing after this point needs the request.
                        receiver = null
                        label = 1
                        pending.setCurrent(request)
                        if (Unit === suspended) {
                            return suspended
                        }
                        return Unit
                    }
                    val readyFlow = (viewModel.dependencies.readiness as ReadinessSource).state.asFlow()
                    val condition = ReadyCondition(2, 2, null)
                    // The request is kept in receiver across the wait; on a resume at label 2 it
                    // is read back at the top as request and cast for the dispatch.
                    receiver = request
                    label = 2
                    if (CoreKit.firstWhere(readyFlow, condition, this) === suspended) {
                        return suspended
                    }
                }
                viewModel.dispatch(viewModel, LaunchAction(request as LaunchRequest))
                return Unit
            }
            // Awaits a pending result; when the boxed outcome is not a ResultFailure, it is taken
            // as a Boolean and written to eligibility. A failure leaves eligibility unchanged and
            // is not reported.
            17 -> {
                val state = label
                var value: Any? = result
                if (state != 0) {
                    if (state != 1) {
                        ErrorUtils.illegalState(RESUME_ERROR)
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val pendingResult = receiver as PendingResult
                    label = 1
                    value = pendingResult.await(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val outcome = (value as ResultBox).value
                val viewModel = argument as AppViewModel
                if (outcome !is ResultFailure) {
                    val available = outcome as Boolean
                    val eligibility = viewModel.eligibility
                    eligibility.updateState(null, available)
                }
                return Unit
            }
            // Sets up remote config for the app view model: loads in-app defaults from the bundled
            // XML, stores them, registers an update listener, fetches values and publishes the
            // result to remoteConfig. It then reads the first analytics-consent value and starts
            // the analytics task only when that value is true. The remoteConfig state is kept in
            // receiver during the fetch and cleared before the consent wait.
            18 -> {
                val state = label
                var value: Any? = result
                // Label 2 means the consent value has arrived in result, so only the final consent
                // check runs.
                if (state == 2) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    val remoteConfigState: MutableStateValue
                    var fetched: Any? = result
                    if (state != 0) {
                        if (state != 1) {
                            ErrorUtils.illegalState(RESUME_ERROR)
                            return null
                        }
                        remoteConfigState = receiver as MutableStateValue
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ResultUtils.throwOnFailure(result)
                        remoteConfigState = (argument as AppViewModel).remoteConfig
                        val fetcher = RemoteConfigFetcher.DEFAULT
                        receiver = remoteConfigState
                        label = 1
                        // The config instance for the "firebase" name is obtained through the
                        // component registry; its context supplies the resources for the defaults
                        // XML.
                        val remoteConfig = (AppRegistry.getInstance().get(ConfigComponent::class.java) as ConfigComponent).get("firebase")
                        val context = remoteConfig.context
                        val defaults = HashMap<Any?, Any?>()
                        // Reads the <entry> key/value pairs of the bundled defaults XML
                        run {
                            try {
                                val resources = context.resources
                                // Without resources no defaults are parsed and the map stays
                                // empty; the rest of setup still runs.
                                if (resources == null) {
                                    io.sentry.android.core.k0.d("FirebaseRemoteConfig",
                                        "Could not find the resources of the current context while trying to set defaults from an XML.")
                                    return@run
                                }
                                val xml = resources.getXml(R.xml.remote_config_defaults)
                                // Parsing walks pull events: START_TAG records the tag name, TEXT
                                // inside a key or value tag is stored, and the END_TAG of an entry
                                // commits the pair. Example:
                                // <entry><key>a</key><value>b</value></entry> stores "a" -> "b".
                                // An entry missing either part is logged and dropped, and a
                                // repeated key keeps its last value.
                                var eventType = xml.eventType
                                var key: String? = null
                                var entryValue: String? = null
                                var tag: String? = null
                                while (eventType != XmlPullParser.END_DOCUMENT) {
                                    if (eventType == XmlPullParser.START_TAG) {
                                        tag = xml.name
                                    } else if (eventType == XmlPullParser.END_TAG) {
                                        if (xml.name == "entry") {
                                            if (key != null && entryValue != null) {
                                                defaults[key] = entryValue
                                            } else {
                                                io.sentry.android.core.k0.p("FirebaseRemoteConfig",
                                                    "An entry in the defaults XML has an invalid key and/or value tag.")
                                            }
                                            key = null
                                            entryValue = null
                                        }
                                        // Every end tag clears tag, so whitespace text between
                                        // elements is not taken as a key or value.
                                        tag = null
                                    } else if (eventType == XmlPullParser.TEXT && tag != null) {
                                        when (tag) {
                                            "key" -> key = xml.text
                                            "value" -> entryValue = xml.text
                                            else -> io.sentry.android.core.k0.p("FirebaseRemoteConfig",
                                                "Encountered an unexpected tag while parsing the defaults XML.")
                                        }
                                    }
                                    eventType = xml.next()
                                }
                            } catch (e: XmlPullParserException) {
                                // A parse or I/O error stops reading but keeps the entries already
                                // collected in defaults.
                                io.sentry.android.core.k0.e("FirebaseRemoteConfig",
                                    "Encountered an error while parsing the defaults XML file.", e)
                            } catch (e: IOException) {
                                io.sentry.android.core.k0.e("FirebaseRemoteConfig",
                                    "Encountered an error while parsing the defaults XML file.", e)
                            }
                        }
                        // The defaults become a JSON object in a ConfigContainer; if JSONObject
                        // rejects the map, the error is logged and no defaults are stored.
                        val container: ConfigContainer? = try {
                            val builder = ConfigContainer.newBuilder()
                            builder.defaults = JSONObject(defaults)
                            builder.build()
                        } catch (e: JSONException) {
                            io.sentry.android.core.k0.e("FirebaseRemoteConfig",
                                "The provided defaults map could not be processed.", e)
                            Tasks.forResult<Any?>(null)
                            null
                        }
                        if (container != null) {
                            // The container is put into the defaults store as a task, with
                            // ConfigSuccessAction chained on success through InlineExecutor; the
                            // fetch below does not wait for it.
                            remoteConfig.defaultsStore.put(container).onSuccessTask(InlineExecutor.INSTANCE, ConfigSuccessAction(19))
                        }
                        val listener = ConfigListener(remoteConfig, 1)
                        val listeners = remoteConfig.listeners
                        // The listener set is changed and started while holding its own lock, so
                        // concurrent registration does not overlap startIfNeeded.
                        synchronized(listeners) {
                            (listeners.listenerSet as LinkedHashSet<Any?>).add(listener)
                            listeners.startIfNeeded()
                        }
                        // fetch is the only suspending call before label 2; its result, returned
                        // directly or delivered on a resume at label 1, ends up in fetched.
                        fetched = fetcher.fetch(remoteConfig, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }
                    // remoteConfigState comes from argument on the first run, or from receiver
                    // after a resume at label 1.
                    remoteConfigState.setCurrent(fetched)
                    val analyticsConsent = (argument as AppViewModel).analyticsConsent
                    receiver = null
                    label = 2
                    value = CoreKit.firstOf(analyticsConsent, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Only an exact true starts analytics; false, null or any other value skips it.
                // The task is launched in the app-wide scope and not awaited.
                if (value == true) {
                    val analytics = (argument as AppViewModel).analytics
                    CoroutineLauncher.launch(CoroutineLauncher.scopeOf(AppScopes.context), null, null, AnalyticsTask(false, analytics, null), 3)
                }
                return Unit
            }
            // Navigates to the destination of a DestinationTarget; any other NavTarget is rejected
            // with illegalState before anything suspends.
            19 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorUtils.illegalState(RESUME_ERROR)
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val navigator = (receiver as EditorViewModel).navigator
                    val target = argument as NavTarget
                    if (target !is DestinationTarget) {
                        ErrorUtils.illegalState("Not valid destination presented")
                        return null
                    }
                    val destination = target.destination
                    label = 1
                    if ((navigator.controller as RouteController).navigate(destination, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Saves the current custom preset, then records the SaveCustomPreset event, resets
            // edits and shows argument as an uppercase snackbar message. Tracking and reset run
            // only after savePreset completes, so a failed save leaves the edits in place.
            20 -> {
                val viewModel = receiver as EditorViewModel
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state == 2) {
                            ResultUtils.throwOnFailure(result)
                            return Unit
                        }
                        ErrorUtils.illegalState(RESUME_ERROR)
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val presetActions = viewModel.presetActions
                    label = 1
                    if ((presetActions.delegate as PresetRepository).savePreset(this) === suspended) {
                        return suspended
                    }
                }
                AnalyticsReporter.trackEvent(viewModel.analytics, AnalyticsEvent2.SaveCustomPreset, null, "Share", null, 10)
                viewModel.resetEdits()
                val snackbar = viewModel.snackbar
                // Locale.ROOT keeps uppercasing independent of the device language, so "i" becomes
                // "I" even under a Turkish locale.
                val message = (argument as String).uppercase(Locale.ROOT)
                val snackbarMessage = SnackbarMessage(message, null, 10)
                label = 2
                if (snackbar.messages.emit(snackbarMessage, this) === suspended) {
                    return suspended
                }
                return Unit
            }
            // Prepares a file name for an export: without export access it sends a paywall
            // navigation event for "Export" and stops. With access it reads the first selected
            // format and, if one is set, passes a name built from the current time, the img_
            // prefix and the format's extension to the callback in argument.
            21 -> {
                val viewModel = receiver as EditorViewModel
                val state = label
                var value: Any? = result
                // Label 2 means the format selection has arrived in result; labels 0 and 1 still
                // go through the access check.
                if (state == 2) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    var hasAccess: Any? = result
                    if (state != 0) {
                        if (state != 1) {
                            ErrorUtils.illegalState(RESUME_ERROR)
                            return null
                        }
                        ResultUtils.throwOnFailure(result)
                    } else {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        hasAccess = EditorViewModel.hasExportAccess(viewModel, this)
                        if (hasAccess === suspended) {
                            return suspended
                        }
                    }
                    if (!(hasAccess as Boolean)) {
                        val navigationEvents = viewModel.navigationEvents
                        val screen = PaywallScreen("Export")
                        navigationEvents.send(NavigateEvent(screen, false))
                        return Unit
                    }
                    val selectedFormat = viewModel.exportState.selectedFormat
                    label = 2
                    value = CoreKit.firstOf(selectedFormat, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val selection = value as ExportSelection? ?: return Unit
                val fileName = FileNames.build(System.currentTimeMillis(), "img_", selection.format.extension())
                (argument as Function1<Any?, Any?>).invoke(fileName)
                return Unit
            }
            // Exports the edited image to the gallery: checks access, marks processing, reads the
            // selected format, renders, writes the file and saves it. step follows label, so each
            // resume continues after the call that suspended; receiver keeps the selection across
            // the render and write steps and is read back when resuming at label 3 or 4.
            22 -> {
                val viewModel = argument as EditorViewModel
                var step = label
                if (step !in 0..4) {
                    ErrorUtils.illegalState(RESUME_ERROR)
                    return null
                }
                var selection: ExportSelection? = null
                if (step == 3 || step == 4) {
                    selection = receiver as ExportSelection?
                }
                // Placed after the label check so it covers both the first run and every resume.
                ResultUtils.throwOnFailure(result)
                var value: Any? = result
                if (step == 0) {
                    label = 1
                    value = EditorViewModel.hasExportAccess(viewModel, this)
                    if (value === suspended) {
                        return suspended
                    }
                    step = 1
                }
                if (step == 1) {
                    if (!(value as Boolean)) {
                        val navigationEvents = viewModel.navigationEvents
                        val screen = PaywallScreen("Export")
                        navigationEvents.send(NavigateEvent(screen, false))
                        return Unit
                    }
                    // Processing is turned on only after access is granted, so the paywall path
                    // never sets it.
                    viewModel.setProcessing(true)
                    val selectedFormat = viewModel.exportState.selectedFormat
                    label = 2
                    value = CoreKit.firstOf(selectedFormat, this)
                    if (value === suspended) {
                        return suspended
                    }
                    step = 2
                }
                if (step == 2) {
                    selection = value as ExportSelection?
                    val renderer = viewModel.renderer
                    receiver = selection
                    label = 3
                    value = renderer.render(this)
                    if (value === suspended) {
                        return suspended
                    }
                    step = 3
                }
                if (step == 3) {
                    val rendered = value as RenderedImage?
                    if (selection == null || rendered == null) {
                        EditorViewModel.finishExport(viewModel, false)
                        return Unit
                    }
                    receiver = selection
                    label = 4
                    value = ImageExporter.writeDefault(viewModel.imageExporter, rendered, null, this, 6)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // The write result is the file path; saveToGallery gets it with the selection,
                // then onExported and finishExport(true) close the run.
                val path = value as String
                FileUtils.saveToGallery(viewModel.context, path, selection)
                viewModel.onExported()
                EditorViewModel.finishExport(viewModel, true)
                return Unit
            }
            // Blocks 23 and 25..28 run in private helpers that share label, receiver and argument
            // with this instance.
            23 -> return exportToUri(result)
            // Imports the content at the URI in argument through the import view model's importer.
            24 -> {
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorUtils.illegalState(RESUME_ERROR)
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val importer = (receiver as ImportViewModel).importer
                    val uri = argument as Uri
                    label = 1
                    if (importer.importUri(uri, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            25 -> return loadText(result)
            26 -> return animateToTarget(result)
            27 -> return collectIntoTarget(result)
            28 -> return processPointerEvents(result)
            else -> {
                // Any index not matched above: collects receiver's flow with an ItemAction for the
                // handler in argument.
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        ErrorUtils.illegalState(RESUME_ERROR)
                        return null
                    }
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val source = receiver as FlowSource
                    val handler = argument as ItemHandler
                    val action = ItemAction(handler, null)
                    label = 1
                    if (CoreKit.collectLatest(source, action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Renders the image, writes it with writeDefault and copies the written file to the
     * destination URI. A resume at label 1 brings the rendered image in result and label 2 brings
     * the written path; the state != 2 check skips to the copy once the path is there. Example: a
     * resume at label 1 with a non-null image writes it and copies; a null image ends with
     * finishExport(false).
     */
    private fun exportToUri(result: Any?): Any? {
        val viewModel = receiver as EditorViewModel
        val suspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
        val state = label
        if (state != 0 && state != 1 && state != 2) {
            ErrorUtils.illegalState(RESUME_ERROR)
            return null
        }
        if (state == 0) {
            ResultUtils.throwOnFailure(result)
            // setProcessing(true) runs only on the first entry, before rendering starts.
            viewModel.setProcessing(true)
        }
        try {
            var value: Any? = result
            if (state == 0) {
                val renderer = viewModel.renderer
                label = 1
                value = renderer.render(this)
                if (value === suspended) {
                    return suspended
                }
            } else {
                ResultUtils.throwOnFailure(result)
            }
            if (state != 2) {
                val rendered = value as RenderedImage?
                if (rendered == null) {
                    EditorViewModel.finishExport(viewModel, false)
                    return Unit
                }
                label = 2
                value = ImageExporter.writeDefault(viewModel.imageExporter, rendered, null, this, 6)
                if (value === suspended) {
                    return suspended
                }
            }
            // The copy runs inside use blocks, so both the file stream and the output stream are
            // closed even when copying fails.
            val file = File(value as String)
            val input = io.sentry.config.a.c(file, FileInputStream(file))
            val uri = argument as Uri
            input.use { stream ->
                (viewModel.context.contentResolver.openOutputStream(uri)
                    ?: throw IOException("Could not open output stream")).use { output ->
                    FileUtils.copy(stream, output)
                }
            }
            viewModel.onExported()
            EditorViewModel.finishExport(viewModel, true)
        } catch (e: IOException) {
            // Only IOException is handled here, including the one thrown for a null output stream;
            // it prints the stack trace and ends with finishExport(false). Other exceptions
            // propagate to the caller.
            e.printStackTrace()
            EditorViewModel.finishExport(viewModel, false)
        }
        return Unit
    }

    /**
     * Reads the first value of the repository's text flow and stores it, possibly null, in the
     * holder's text. The holder comes from argument on first entry and is kept in receiver so a
     * resume at label 1 can still reach it.
     */
    private fun loadText(result: Any?): Any? {
        val suspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
        val state = label
        val holder: TextStateHolder
        var value: Any? = result
        if (state != 0) {
            if (state != 1) {
                ErrorUtils.illegalState(RESUME_ERROR)
                return null
            }
            holder = receiver as TextStateHolder
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            holder = argument as TextStateHolder
            val textFlow = holder.repository.source.textFlow()
            receiver = holder
            label = 1
            value = CoreKit.first(textFlow, this)
            if (value === suspended) {
                return suspended
            }
        }
        holder.text.value = value as String?
        return Unit
    }

    /**
     * Animates receiver to the target's offset with a 250 ms tween; the block ends when animateTo
     * returns.
     */
    private fun animateToTarget(result: Any?): Any? {
        val suspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                ErrorUtils.illegalState(RESUME_ERROR)
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val animatable = receiver as AnimatedFloat
            val target = (argument as ScrollTarget).offset.floatValue()
            val spec = CoreKit.tween<Float>(250, 0, null, 6)
            label = 1
            if (AnimatedFloat.animateTo(animatable, target, spec, null, null, this, 12) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Collects receiver's flow into a ValueCollector for the target in argument. The code after
     * collect is NothingUtils.unreachable, whether collect returned at once or on resume, so this
     * block is not expected to finish through a return.
     */
    private fun collectIntoTarget(result: Any?): Any? {
        val suspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                ErrorUtils.illegalState(RESUME_ERROR)
                return null
            }
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val source: FlowSource = receiver as StateSource
            val collector = ValueCollector(argument as CollectTarget, 6)
            label = 1
            if (source.collect(collector, this) === suspended) {
                return suspended
            }
        }
        NothingUtils.unreachable()
        return null
    }

    /**
     * Reads pointer events from the handler's channel one at a time and hands each to processEvent
     * until the scope is no longer active. Label 1 resumes after a receive and label 2 after
     * processing; receiver keeps the scope across both. currentGesture is cleared on every exit,
     * normal or thrown.
     */
    private fun processPointerEvents(result: Any?): Any? {
        val handler = argument as PointerInputHandler
        val suspended: Any = CoroutineMarker.COROUTINE_SUSPENDED
        val state = label
        if (state == 0) {
            ResultUtils.throwOnFailure(result)
        } else if (state != 1 && state != 2) {
            ErrorUtils.illegalState(RESUME_ERROR)
            return null
        }
        val scope = receiver as AppCoroutineScope
        try {
            var value: Any? = result
            if (state != 0) {
                ResultUtils.throwOnFailure(result)
            }
            // After resuming from the event handling step, the next event is received first
            var awaitNext = state != 1
            while (true) {
                if (awaitNext) {
                    // The loop ends only here, when the scope's context is inactive just before
                    // the next receive.
                    if (!ContextUtils.isActive(scope.coroutineContext)) {
                        break
                    }
                    val channel = handler.eventChannel
                    receiver = scope
                    label = 1
                    value = EventChannel.receiveFrom(channel, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                awaitNext = true
                val event = value as InputEvent
                // Thresholds are recomputed for each event through handler.density.toPx, so a
                // density change applies from the next event; with a density factor of 2 they are
                // 12 and 2 pixels.
                val slop = handler.density.toPx(6.0f)
                val minDistance = handler.density.toPx(1.0f)
                val pointerState = handler.pointerState
                receiver = scope
                label = 2
                if (PointerInputHandler.processEvent(handler, pointerState, event, slop, minDistance, this) === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            // A failure or cancellation clears the current gesture before rethrowing, so no
            // partial gesture stays on the handler.
            handler.currentGesture = null
            throw e
        }
        handler.currentGesture = null
        return Unit
    }
}
