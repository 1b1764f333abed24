package unnamed

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.unit.Density
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.updateAll
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Continuation as TaskContinuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import org.json.JSONObject

// The types SuspendTask2's blocks work on, each with the members those blocks call. Calls that
// take the caller's continuation run a suspend body and answer its result, or COROUTINE_SUSPENDED
// when they resume the caller later.

@Suppress("UNCHECKED_CAST")
private fun runSuspending(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

/** Calls a lowered suspend lambda (an invoke taking the value and a continuation). */
@Suppress("UNCHECKED_CAST")
private suspend fun callLowered(function: Any, value: Any?): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        (function as Function2<Any?, Continuation<Any?>, Any?>).invoke(value, continuation)
    }

/** Flow.collect as the lowered blocks call it: with the caller's continuation. */
fun Flow<*>.collect(collector: FlowCollector<Any?>, continuation: Continuation<*>): Any? =
    runSuspending(continuation) { (this as Flow<Any?>).collect(collector) }

// region block 0: cancelling a registered task

/** A request naming the task it is about by [id]. */
class TaskRequest(@JvmField val id: Any)

object KeyUtils {
    /** The registry key of a task id. */
    @JvmStatic
    fun keyOf(id: Any?): String = id.toString()
}

/** A running task: its result, whether it still runs, and its job. */
class TaskEntry(
    @JvmField val result: CompletableDeferred<Any?>,
    @JvmField val active: AtomicBoolean,
    @JvmField val job: Job,
)

/** The running tasks by key. */
class TaskRegistry {
    @JvmField
    val tasks: MutableMap<String, TaskEntry> = ConcurrentHashMap()
}

// endregion

// region block 1: updating a home-screen widget

/** A Glance home-screen widget. */
typealias AppWidget = GlanceAppWidget

/** The size mode the widget's update lays its content out for. */
fun AppWidget.updateConfig(): androidx.glance.appwidget.SizeMode = sizeMode

/** Updates a widget's placed instances in [context]. */
class WidgetSession(@JvmField val context: Context) {
    fun update(widget: AppWidget, config: Any?, continuation: Continuation<*>): Any? =
        runSuspending(continuation) { widget.updateAll(context) }

    private var runner: WidgetRunner? = null

    /** The runner of the session's updates (LaunchWorker kinds 1, 2), made once the session starts. */
    fun runner(): WidgetRunner = runner ?: WidgetRunner(context).also { runner = it }

    companion object {
        /** Starts [session]'s runner if it has none yet. */
        @JvmStatic
        fun ensureStarted(session: WidgetSession, scope: CoroutineScope, context: Context) {
            session.runner()
        }
    }
}

// endregion

// region block 2: watching a state

/** A Compose state whose values are watched. */
typealias WatchedState = State<*>

/** Reads the value of a watched state, as [kind] says: 0 its value. */
class StateReader(@JvmField val state: Any?, @JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (state as State<*>).value
        // A lazy list's content: its DSL block ([state] holds the latest) run into items.
        9 -> LazyListContents.of((state as State<*>).value)
        else -> throw IllegalArgumentException("No state read of kind $kind")
    }
}

object FlowBuilders {
    /** The values [read] gives as the snapshots change (snapshotFlow). */
    @JvmStatic
    fun snapshotOf(read: () -> Any?): Flow<Any?> = snapshotFlow(read)
}

/** The values of [upstream] without repeats in a row, as [kind] says: 0 by equality. */
class DistinctFlow(upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    private val distinct: Flow<Any?> = when (kind) {
        0 -> (upstream as Flow<Any?>).distinctUntilChanged()
        else -> throw IllegalArgumentException("No distinct flow of kind $kind")
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = distinct.collect(collector)
}

/** Hands each value to [callback], as [kind] says: 1 the value itself. */
class CallbackCollector(@JvmField val callback: Function1<Any?, Any?>, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            1 -> callback(value)
            else -> throw IllegalArgumentException("No callback collector of kind $kind")
        }
    }
}

// endregion

// region block 3 and 26: an animated float

/** An animated float value (an Animatable) with the calls the lowered blocks make. */
class AnimatedFloat(initialValue: Float) {
    @JvmField
    val animatable: Animatable<Float, AnimationVector1D> = Animatable(initialValue)

    fun currentValue(): Float = animatable.value

    fun snapTo(continuation: Continuation<*>, target: Float): Any? =
        runSuspending(continuation) { animatable.snapTo(target) }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun animateTo(
            animated: AnimatedFloat,
            target: Float,
            spec: AnimationSpec<Float>,
            initialVelocity: Float?,
            block: Function1<*, *>?,
            continuation: Continuation<*>,
            mask: Int,
        ): Any? = runSuspending(continuation) {
            animated.animatable.animateTo(target, spec, initialVelocity ?: animated.animatable.velocity)
        }
    }
}

object KeyEvents {
    /** The Compose key of a platform key event. */
    @JvmStatic
    fun keyOf(event: android.view.KeyEvent): Key = Key(event.keyCode)
}

object KeyCode {
    /** The key that steps a value down. */
    val decreaseKey: Key = Key.DirectionDown

    @JvmStatic
    fun matches(key: Key, other: Key): Boolean = key == other
}

// endregion

// region block 4: HDR merge

/** How photos are loaded: DEFAULT at full size. */
enum class LoadMode { DEFAULT }

/** A photo loaded for merging: its file [image]. */
class LoadedPhoto(@JvmField val image: String)

/** An HDR image made from several photos: the file it was written to. */
class HdrImage(@JvmField val path: String)

/** Raised when the engine makes no HDR image. */
class HdrCreationException(message: String) : Exception(message)

/** Raised when a photo to be merged could not be downloaded. */
class DownloadException(message: String, cause: Throwable? = null) : Exception(message, cause)

/** Merges photos into one HDR image. */
abstract class HdrEngine {
    abstract suspend fun mergeImages(images: List<Any?>): HdrImage?

    fun merge(images: List<Any?>, continuation: Continuation<*>): Any? = runSuspending(continuation) { mergeImages(images) }
}

/** What a processing screen emits when it is done. */
enum class ProcessedResult { HDR }

/** Where a processing screen stands. */
enum class ProcessingStatus { IDLE, PROCESSING, NO_SPACE_LEFT, FAILED }

/** Format and quality (percent) of a file to write. */
class ExportSettings(@JvmField val format: FileFormat, @JvmField val quality: Int)

/** Writes images to files. */
abstract class ImageExporter {
    /** Writes [image] as [settings] say, answering the file's path. */
    abstract suspend fun writeImage(image: Any, settings: ExportSettings?, options: org.beyka.tiffbitmapfactory.TiffSaver.SaveOptions?): String

    fun write(image: Any, settings: ExportSettings?, options: org.beyka.tiffbitmapfactory.TiffSaver.SaveOptions?, continuation: Continuation<*>): Any? =
        runSuspending(continuation) { writeImage(image, settings, options) }

    companion object {
        /** Writes [image] with the default settings. */
        @JvmStatic
        fun writeDefault(exporter: ImageExporter, image: Any, settings: ExportSettings?, continuation: Continuation<*>, mask: Int): Any? =
            exporter.write(image, settings, null, continuation)

        /** Writes [image] as [settings] say, without TIFF options ([mask]: the defaults mask). */
        @JvmStatic
        fun export(exporter: ImageExporter, image: Any, settings: ExportSettings?, continuation: Continuation<*>, mask: Int): Any? =
            exporter.write(image, settings, null, continuation)
    }
}

/** The gallery's photo store. */
abstract class GalleryStore {
    abstract suspend fun addPhotoPaths(paths: List<String>, select: Boolean): Any?

    fun addPhotos(paths: List<*>, select: Boolean, continuation: Continuation<*>): Any? =
        runSuspending(continuation) { addPhotoPaths(paths.map { it.toString() }, select) }
}

/** The gallery a processing screen adds its results to. */
class GalleryHolder(@JvmField val store: Any)

/** Holds the merge engine. */
class HdrMerger(@JvmField val engine: Any)

/** Merges the chosen photos into one HDR photo and adds it to the gallery. */
class HdrMergeViewModel(
    @JvmField val analytics: AnalyticsReporter,
    @JvmField val merger: HdrMerger,
    @JvmField val imageExporter: ImageExporter,
    @JvmField val gallery: GalleryHolder,
    private val resolver: (Any?) -> File?,
) : ViewModel() {
    @JvmField
    var hdrApplied: Boolean = false

    @JvmField
    val results = EmittingFlow<ProcessedResult>()

    val status = MutableStateFlow(ProcessingStatus.IDLE)

    fun setStatus(value: ProcessingStatus) {
        status.value = value
    }

    companion object {
        /** Loads each photo to a local file, keyed by the photo; a photo that can't be had is a DownloadException. */
        @JvmStatic
        fun loadPhotos(
            viewModel: HdrMergeViewModel,
            photos: List<Any?>,
            mode: LoadMode,
            progress: Function1<*, *>?,
            force: Boolean,
            continuation: Continuation<*>,
            mask: Int,
        ): Any? = runSuspending(continuation) {
            withContext(Dispatchers.IO) {
                val loaded = LinkedHashMap<Any?, LoadedPhoto>()
                for (photo in photos) {
                    val file = viewModel.resolver(photo)
                    if (file == null || !file.exists()) throw DownloadException("Photo $photo is not available")
                    loaded[photo] = LoadedPhoto(file.path)
                }
                loaded
            }
        }

        /** Whether [e] says that the device ran out of storage. */
        @JvmStatic
        fun isNoSpaceLeft(e: Throwable): Boolean {
            var cause: Throwable? = e
            while (cause != null) {
                val message = cause.message
                if (message != null && (message.contains("ENOSPC") || message.contains("No space left", ignoreCase = true))) return true
                cause = cause.cause
            }
            return false
        }
    }
}

// endregion

// region blocks 5 and 6: export settings

/** The chosen export format, quality (0 to 1) and size (a fraction of the photo's). */
data class ExportSelection(val format: ExportFormat, val quality: Float, val size: Float = 1f)

/** Where the stored export settings are read and the chosen format is saved. */
abstract class ExportSettingsStore {
    abstract suspend fun loadSettings(): ExportSettings?

    fun load(continuation: Continuation<*>): Any? = runSuspending(continuation) { loadSettings() }

    /** The preference store the chosen format is saved in. */
    abstract val preferences: FormatPreferences
}

/** Saves the chosen export format's key. */
abstract class FormatPreferences {
    abstract suspend fun saveFormatKey(key: String?)

    fun saveFormat(key: String?, unused: Any?, continuation: Continuation<*>): Any? =
        runSuspending(continuation) { saveFormatKey(key) }
}

/** Holds the object a use case hands its work to. */
class UseCaseHolder(@JvmField val delegate: Any)

/** Holds the export settings' store. */
class SettingsSourceHolder(@JvmField val store: Any)

/** A state flow whose value the lowered blocks set through updateState(expected, value). */
class MutableStateValue(initial: Any?) : StateFlow<Any?> {
    private val flow = MutableStateFlow(initial)

    override val value: Any? get() = flow.value
    override val replayCache: List<Any?> get() = flow.replayCache

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing = flow.collect(collector)

    /** Sets the value; with a non-null [expected], only when the value is [expected]. */
    fun updateState(expected: Any?, value: Any?) {
        if (expected == null) flow.value = value else flow.compareAndSet(expected, value)
    }

    fun setCurrent(value: Any?) {
        flow.value = value
    }
}

/** The export sheet: the chosen format and quality, and where they are saved. */
class ExportViewModel(@JvmField val settingsSource: SettingsSourceHolder) : ExportSteps() {
    @JvmField
    val settings = MutableStateValue(null)
}

// endregion

// region block 7: preferences edit

/** Wraps the edit callback the preferences' update runs. */
class EditTransform(@JvmField val transform: Function1<Any?, Any?>, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(preferences: Any?, continuation: Any?): Any? {
        val mutable = (preferences as androidx.datastore.preferences.core.Preferences).toMutablePreferences()
        transform(mutable)
        return mutable
    }
}

/** A snapshot of preferences after an edit. */
typealias PreferencesSnapshot = androidx.datastore.preferences.core.Preferences

object DataStoreUtils {
    /** DataStore.updateData with a lowered transform. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun updateData(
        dataStore: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>,
        transform: Function2<Any?, Any?, Any?>,
        continuation: Continuation<*>,
    ): Any? = runSuspending(continuation) {
        dataStore.updateData { current -> callLowered(transform, current) as androidx.datastore.preferences.core.Preferences }
    }
}

/** A preferences DataStore that refuses edits nested in an edit. */
class JavaDataStorage(@JvmField val dataStore: androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>) {
    @JvmField
    val editing: ThreadLocal<Boolean> = ThreadLocal()
}

// endregion

// region block 8: gestures

/** The pointer input scope a gesture runs in. */
typealias InputScope = androidx.compose.ui.input.pointer.PointerInputScope

/** What a gesture reports to. */
fun interface GestureCallback {
    fun onGesture(scope: InputScope, event: Any?)
}

/** A gesture's body as [kind] says: 1 hands each pointer event to [callback]. */
class GestureBlock(@JvmField val kind: Int, completion: Continuation<*>?, @JvmField val callback: GestureCallback)

object GestureUtils {
    /** Runs [block] in [scope]: the pointer events reach the block's callback until the scope ends. */
    @JvmStatic
    fun runGesture(scope: InputScope, block: GestureBlock, continuation: Continuation<*>): Any? = runSuspending(continuation) {
        when (block.kind) {
            1 -> scope.awaitPointerEventScope {
                while (true) {
                    block.callback.onGesture(scope, awaitPointerEvent())
                }
            }
            else -> throw IllegalArgumentException("No gesture of kind ${block.kind}")
        }
    }

    /** The image slider's drag in [scope]: [start] hears where each drag begins, [loop] its moves and its end. */
    @JvmStatic
    fun runGesture(scope: InputScope, start: StartTracking, loop: GestureLoop, continuation: Continuation<*>): Any? = runSuspending(continuation) {
        scope.detectDragGestures(onDragStart = start, onDragEnd = loop::end, onDragCancel = loop::end, onDrag = loop)
    }
}

// endregion

// region blocks 9, 27: collecting for good

object NothingUtils {
    /** A call that never returns normally was seen to return. */
    @JvmStatic
    fun unreachable(): Nothing = throw IllegalStateException("Unreachable: a call that never returns has returned")
}

/** Hands an owner's lifecycle events to a handler until the owner is destroyed or the caller is cancelled. */
object LifecycleEventCollector {
    @JvmStatic
    fun collectForever(owner: EventOwner, handler: LifecycleEventHandler, continuation: Continuation<*>): Any? =
        runSuspending(continuation) {
            suspendCancellableCoroutine<Nothing> { cont ->
                val observer = LifecycleEventObserver { _, event -> handler.onEvent(event) }
                owner.lifecycle.addObserver(observer)
                cont.invokeOnCancellation { owner.lifecycle.removeObserver(observer) }
            }
        }
}

/** What handles an owner's lifecycle events. */
fun interface LifecycleEventHandler {
    fun onEvent(event: Lifecycle.Event)
}

// endregion

// region block 10: the engine's events

/** The engine client whose events are watched. */
abstract class EventsClient {
    abstract val eventsFlow: Flow<*>
}

class EventsProvider(@JvmField val client: EventsClient)

class EventsObserver(@JvmField val provider: Any)

/** The action collectLatest runs for each event, as [kind] says: 0 hands it to [listener]. */
class EventAction(@JvmField val listener: EventListener, completion: Continuation<*>?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(event: Any?, continuation: Any?): Any? = when (kind) {
        0 -> listener.onEvent(event as EventPayload)
        else -> throw IllegalArgumentException("No event action of kind $kind")
    }
}

// endregion

// region blocks 11, 12: frames, scrolling

/**
 * What is told when a value was shown: a field's focus requester (block 11 of SuspendTask2 is the
 * password field's focus effect, ComposeContentLambda6 kind 0), which then takes the focus.
 */
typealias VisibilityNotifier = androidx.compose.ui.focus.FocusRequester

/** [notifier] told the value was shown: it requests the focus. */
fun androidx.compose.ui.focus.FocusRequester.Companion.notifyShown(notifier: VisibilityNotifier) {
    notifier.requestFocus()
}

object FrameUtils {
    /** Waits for the next frame (withFrameNanos). */
    @JvmStatic
    fun awaitFrame(continuation: Continuation<*>): Any? =
        runSuspending(continuation) { androidx.compose.runtime.withFrameNanos { it } }
}

/** Brings an item into view (a BringIntoViewRequester). */
class ScrollRequester(@JvmField val requester: androidx.compose.foundation.relocation.BringIntoViewRequester) {
    fun request(rect: androidx.compose.ui.geometry.Rect?, continuation: Continuation<*>): Any? =
        runSuspending(continuation) { requester.bringIntoView(rect) }
}

// endregion

// region block 13: sign-in

enum class AuthProvider { GOOGLE, APPLE, EMAIL }

/** The signed-in user's profile fields and analytics consent. */
data class UserProfile(
    val userId: String?,
    val email: String?,
    val displayName: String?,
    val firstName: String?,
    val lastName: String?,
    val avatar: String?,
    val consentGiven: Boolean,
)

/** A sign-in request: provider, credential and profile. */
data class AuthRequest(val provider: AuthProvider?, val credential: String?, val profile: UserProfile)

/**
 * The login screen's state: the social sign-in's consent, loading and error, and the e-mail
 * form's fields, the field an error belongs to and the title of a failure dialog (a string
 * resource).
 */
data class LoginUiState(
    val consentGiven: Boolean = false,
    val loading: Boolean = false,
    val error: String? = null,
    val email: String? = null,
    val password: String? = null,
    val fieldError: FieldError? = null,
    val errorTitle: Int? = null,
) {
    companion object {
        /**
         * copy in the form the e-mail sign-in calls it, over email, password, fieldError, loading
         * and errorTitle: a set bit i of [mask] keeps the field of parameter i as it is. Parameters
         * 5 and 6 have no field here, and their callers always keep them.
         */
        @JvmStatic
        fun copyState(
            state: LoginUiState,
            email: String?,
            password: String?,
            fieldError: FieldError?,
            loading: Boolean,
            errorTitle: Int?,
            unused5: Boolean,
            unused6: Boolean,
            mask: Int,
        ): LoginUiState = state.copy(
            email = if (mask and 1 != 0) state.email else email,
            password = if (mask and 2 != 0) state.password else password,
            fieldError = if (mask and 4 != 0) state.fieldError else fieldError,
            loading = if (mask and 8 != 0) state.loading else loading,
            errorTitle = if (mask and 16 != 0) state.errorTitle else errorTitle,
        )
    }
}

/** Reads the stored sign-in request. */
abstract class AuthRequestStore {
    abstract suspend fun readRequest(): AuthRequest

    fun read(continuation: Continuation<*>): Any? = runSuspending(continuation) { readRequest() }
}

class AuthStorage(@JvmField val store: AuthRequestStore)

/** Signs a request in. */
fun interface AuthSignIn {
    suspend fun signIn(request: AuthRequest)
}

/** The login screen: builds the sign-in request from the stored profile and the given credential. */
class LoginViewModel(
    @JvmField val authStorage: AuthStorage,
    private val auth: AuthSignIn,
    /** The e-mail sign-in's server access. */
    @JvmField val authService: AuthService,
    @JvmField val analytics: AnalyticsReporter,
    private val settings: UserSettingsStore,
    /** Where the signed-in account is kept. */
    @JvmField val userStore: UserStore,
    /** The sign-in screens' shared access to the auth server (the sign-up takes the e-mail from it). */
    @JvmField val repository: AuthRepository? = null,
) : ViewModel() {
    @JvmField
    val uiState = MutableStateFlow(LoginUiState())

    /** Where the Google sign-in request is. */
    @JvmField
    val status = java.util.concurrent.atomic.AtomicReference(RequestStatus.IDLE)

    /** What the Google sign-in asks for: the account's e-mail and profile, which the result handler reads. */
    @JvmField
    val authorizationRequest: com.google.android.gms.auth.api.identity.AuthorizationRequest? =
        com.google.android.gms.auth.api.identity.AuthorizationRequest.builder()
            .setRequestedScopes(listOf(com.google.android.gms.common.api.Scope("email"), com.google.android.gms.common.api.Scope("profile")))
            .build()

    fun setLoading(loading: Boolean) {
        uiState.value = uiState.value.copy(loading = loading)
    }

    /** Stores the signed-in user's token, in the continuation form the e-mail sign-in calls. */
    fun storeToken(token: String, continuation: Continuation<*>): Any? =
        runSuspending(continuation) { settings.saveToken(token) }

    /**
     * Whether a user is signed in: the settings hold an account's id, which a sign-in stores last (the screen
     * moves on once one is, and a sign-in still storing its account is not cut short).
     */
    @JvmField
    val signedIn: Flow<Boolean> = SettingsDataStore.of(settings.context).data.map { !(it[settings.userId] as String?).isNullOrBlank() }

    /** Signs [email] in with [password] through the auth server (lambda 24 of SuspendTask3). */
    fun logIn(email: String, password: String) {
        uiState.value = uiState.value.copy(loading = true, error = null, fieldError = null, errorTitle = null)
        @Suppress("UNCHECKED_CAST")
        viewModelScope.launch(block = SuspendTask3(this, email, password, null, 24) as suspend CoroutineScope.() -> Unit)
    }

    suspend fun signIn(request: AuthRequest) {
        uiState.value = uiState.value.copy(loading = true, error = null)
        try {
            auth.signIn(request)
            uiState.value = uiState.value.copy(loading = false)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            uiState.value = uiState.value.copy(loading = false, errorTitle = com.galrotra.luminar.R.string.general_failure_dialog_title)
        }
    }
}

/**
 * A view model's background task, as [kind] says: 5 signs [argument] (an AuthRequest) in, 9 renders
 * the photo viewer's backing image ([argument]: forced).
 */
class ViewModelTask(@JvmField val viewModel: Any, @JvmField val argument: Any?, completion: Continuation<*>?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? = runSuspending(continuation as Continuation<*>) {
        when (kind) {
            5 -> (viewModel as LoginViewModel).signIn(argument as AuthRequest)
            9 -> (viewModel as BackingImageOwner).renderBackingImage(argument as Boolean)
            else -> throw IllegalArgumentException("No view model task of kind $kind")
        }
    }
}

// endregion

// region block 15: an event hub's actions

/** The events an event hub shares. */
class EventHubEvents(@JvmField val flow: kotlinx.coroutines.flow.SharedFlow<Any?>)

/** What shares events (the tools screen's view model). */
interface EventHub {
    val events: EventHubEvents
}

/** A read-only view of a shared flow. */
class SharedFlowView(private val flow: kotlinx.coroutines.flow.SharedFlow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = flow.collect(collector)
}

/** The values of [upstream] that pass the filter of [kind]: 1 leaves out nulls. */
class FilteredFlow(upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    private val filtered: Flow<Any?> = when (kind) {
        1 -> (upstream as Flow<Any?>).filter { it != null }
        else -> throw IllegalArgumentException("No filter of kind $kind")
    }

    override suspend fun collect(collector: FlowCollector<Any?>) = filtered.collect(collector)
}

/** What an event hub's actions go to. */
fun interface ActionTarget {
    fun onAction(action: Any?)
}

/** The action collectLatest runs for each value, as [kind] says: 22 hands it to [target]. */
class FlowAction(@JvmField val kind: Int, completion: Continuation<*>?, @JvmField val target: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = when (kind) {
        22 -> (target as ActionTarget).onAction(value)
        else -> throw IllegalArgumentException("No flow action of kind $kind")
    }
}

// endregion

// region blocks 16 to 18: the app's start

/** What the app was asked to open. */
class LaunchRequest(@JvmField val uri: Uri?, @JvmField val action: String?)

/** Opens a launch request. */
class LaunchAction(@JvmField val request: LaunchRequest)

/** Whether the app is ready to open a launch request. */
class ReadinessSource(@JvmField val state: androidx.lifecycle.LiveData<Boolean>)

class AppDependencies(@JvmField val readiness: Any)

/** A readiness test as [kind] says: 2 accepts true. */
class ReadyCondition(@JvmField val arity: Int, @JvmField val kind: Int, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(value: Any?, continuation: Any?): Any? = when (kind) {
        2 -> value == true
        else -> throw IllegalArgumentException("No readiness test of kind $kind")
    }
}

/** A result that arrives later (a Deferred). */
class PendingResult(@JvmField val deferred: Deferred<Any?>) {
    fun await(continuation: Continuation<*>): Any? = runSuspending(continuation) { ResultBox(runCatching { deferred.await() }.fold({ it }, { ResultFailure(it) })) }
}

/** A result or, as a ResultFailure, the failure it ended in. */
class ResultBox(@JvmField val value: Any?)

class ResultFailure(@JvmField val exception: Throwable)

/**
 * Fetches and activates the remote config. It also keeps the fetched parameters' [cache] and the
 * listeners of each namespace ([listenerMap], guarded by [lock]): MultiStateSuspendLambda kind 3
 * tells them of a fetch, kind 4 answers a namespace's stored parameters.
 */
class RemoteConfigFetcher(
    @JvmField val logger: ConfigLogger = LogConfigLogger,
    @JvmField val cache: RemoteConfigCache = RemoteConfigCache(),
) {
    @JvmField
    val lock = Any()

    /** The listeners of each namespace, in the order they were added. */
    @JvmField
    val listenerMap = LinkedHashMap<String, MutableList<ConfigListener>>()

    fun fetch(remoteConfig: RemoteConfigHandle, continuation: Continuation<*>): Any? = runSuspending(continuation) {
        remoteConfig.fetchAndActivate()
    }

    /** The cached parameters, or null when none are cached. */
    fun loadCachedConfig(): LinkedHashMap<String, Any?>? = cache.readParameters()

    companion object {
        @JvmField
        val DEFAULT = RemoteConfigFetcher()

        /**
         * A namespace's parameters: the shared (top-level, non-map) parameters, with the
         * namespace's own ones (the map under its name) laid over them.
         */
        @JvmStatic
        fun mergeParameters(namespace: String, parameters: Map<*, *>): LinkedHashMap<String, Any?> {
            val merged = LinkedHashMap<String, Any?>()
            for ((key, value) in parameters) {
                if (value !is Map<*, *>) merged[key.toString()] = value
            }
            (parameters[namespace] as? Map<*, *>)?.forEach { (key, value) -> merged[key.toString()] = value }
            return merged
        }
    }
}

/** The app's components by type. */
class AppRegistry private constructor() {
    private val components = ConcurrentHashMap<Class<*>, Any>()

    fun <T : Any> register(type: Class<T>, component: T) {
        components[type] = component
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(type: Class<T>): T = components[type] as T ?: throw IllegalStateException("No component ${type.name}")

    companion object {
        private val instance = AppRegistry()

        @JvmStatic
        fun getInstance(): AppRegistry = instance
    }
}

/** The remote config instances by namespace. */
abstract class ConfigComponent {
    abstract fun get(namespace: String): RemoteConfigHandle
}

/** A remote-config container holding the defaults. */
class ConfigContainer private constructor(@JvmField val defaults: JSONObject) {
    class Builder {
        @JvmField
        var defaults: JSONObject = JSONObject()

        fun build(): ConfigContainer = ConfigContainer(defaults)
    }

    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}

/** Stores the defaults container. */
class DefaultsStore {
    @Volatile
    var current: ConfigContainer? = null

    fun put(container: ConfigContainer): Task<ConfigContainer> {
        current = container
        return Tasks.forResult(container)
    }
}

/** The real-time update listeners of a remote config. */
class ConfigListeners(private val onStart: () -> Unit) {
    @JvmField
    val listenerSet: MutableSet<Any?> = LinkedHashSet()

    private var started = false

    fun startIfNeeded() {
        if (!started && listenerSet.isNotEmpty()) {
            started = true
            onStart()
        }
    }
}

/** A remote config: its context, defaults, listeners and fetch. */
abstract class RemoteConfigHandle(@JvmField val context: Context) {
    @JvmField
    val defaultsStore = DefaultsStore()

    @JvmField
    val listeners = ConfigListeners { onListening() }

    protected open fun onListening() {}

    abstract suspend fun fetchAndActivate(): Any?
}

/** Runs tasks on the calling thread. */
object InlineExecutor : Executor {
    @JvmField
    val INSTANCE: Executor = this

    override fun execute(command: Runnable) = command.run()
}

/** What follows storing the defaults, as [kind] says: 19 answers an empty task. */
class ConfigSuccessAction(@JvmField val kind: Int) : SuccessContinuation<ConfigContainer, Void?> {
    override fun then(result: ConfigContainer?): Task<Void?> = when (kind) {
        19 -> Tasks.forResult(null)
        else -> throw IllegalArgumentException("No config action of kind $kind")
    }
}

/** A remote config's update listener, as [kind] says: 1 fetches the update. */
class ConfigListener(@JvmField val remoteConfig: RemoteConfigHandle, @JvmField val kind: Int) {
    /** The parameters of the last update it was told of, and when they were fetched. */
    @JvmField
    @Volatile
    var latest: StoredConfigResult? = null

    /** Told of fetched parameters (MultiStateSuspendLambda kind 3); keeps them as [latest]. */
    fun onConfigUpdated(config: LinkedHashMap<*, *>, fetchTime: Long, cacheExpiration: Long) {
        latest = StoredConfigResult(config, fetchTime)
    }
}

/** The app-wide coroutine context. */
object AppScopes {
    @JvmField
    val context: CoroutineContext = kotlinx.coroutines.SupervisorJob() + Dispatchers.Default
}

/** Starts the analytics once consent is given. */
class AnalyticsTask(@JvmField val restart: Boolean, @JvmField val analytics: AnalyticsReporter, completion: Continuation<*>?) :
    Function2<Any?, Any?, Any?> {
    /** Sends the events held back until consent was given. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        runSuspending(continuation as Continuation<*>) { analytics.deliverPending() }
}

/** The app's start: launch requests, plan eligibility, remote config and analytics consent. */
class AppViewModel(
    @JvmField val dependencies: AppDependencies,
    @JvmField val analytics: AnalyticsReporter,
    @JvmField val analyticsConsent: Flow<Boolean?>,
    private val launcher: (LaunchAction) -> Unit,
) : ViewModel() {
    @JvmField
    val pendingLaunch = MutableStateValue(null)

    @JvmField
    val eligibility = MutableStateValue(null)

    @JvmField
    val remoteConfig = MutableStateValue(null)

    fun dispatch(viewModel: AppViewModel, action: LaunchAction) {
        viewModel.launcher(action)
    }
}

// endregion

// region blocks 19 to 23: the editor's export

/** A navigation target; DestinationTarget names a destination. */
interface NavTarget

class DestinationTarget(@JvmField val destination: NavDestination) : NavTarget

/** Navigates to a destination. */
abstract class RouteController {
    abstract suspend fun navigateTo(destination: NavDestination)

    fun navigate(destination: NavDestination, continuation: Continuation<*>): Any? = runSuspending(continuation) { navigateTo(destination) }
}

class NavigatorHolder(@JvmField val controller: Any)

/** Saves the current edits as a preset. */
abstract class PresetRepository {
    abstract suspend fun saveCurrentPreset()

    fun savePreset(continuation: Continuation<*>): Any? = runSuspending(continuation) { saveCurrentPreset() }
}

/** A message for the snackbar: text, action label and duration (ms); the editor's messages flow carries it among its UiMessages. */
class SnackbarMessage(@JvmField val text: String, @JvmField val action: String? = null, @JvmField val durationMillis: Long = 4000L) : UiMessage {
    constructor(text: String, action: String?, mask: Int) : this(text, action)
}

class SnackbarHost(@JvmField val messages: EmittingFlow<SnackbarMessage>)

/** An image rendered for export. */
typealias RenderedImage = android.graphics.Bitmap

/** Renders the edited image. */
abstract class ExportRenderer {
    abstract suspend fun renderImage(): RenderedImage?

    fun render(continuation: Continuation<*>): Any? = runSuspending(continuation) { renderImage() }
}

class ExportState(@JvmField val selectedFormat: StateFlow<ExportSelection?>) {
    /** The chosen selection's format, or null while none is chosen. */
    val format: Flow<ExportFormat?>
        get() = selectedFormat.map { it?.format }
}

object FileNames {
    /** [prefix], the time and the extension: img_1700000000000.jpg */
    @JvmStatic
    fun build(timeMillis: Long, prefix: String, extension: String): String = "$prefix$timeMillis.$extension"
}

object FileUtils {
    /** Copies [input] to [output]. */
    @JvmStatic
    fun copy(input: InputStream, output: OutputStream): Long = input.copyTo(output)

    /** Adds the written file at [path] to the device's pictures. */
    @JvmStatic
    fun saveToGallery(context: Context, path: String, selection: ExportSelection?) {
        val file = File(path)
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, file.name)
            put(MediaStore.Images.Media.MIME_TYPE, selection?.format?.mimeType() ?: "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
        }
        val resolver = context.contentResolver
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return
        resolver.openOutputStream(uri)?.use { output -> file.inputStream().use { copy(it, output) } }
    }
}

/** The editor's export: access check, rendering, writing and saving, presets and navigation. */
class EditorExportViewModel(
    @JvmField val context: Context,
    @JvmField val navigator: NavigatorHolder,
    @JvmField val presetActions: UseCaseHolder,
    @JvmField val analytics: AnalyticsReporter,
    @JvmField val snackbar: SnackbarHost,
    @JvmField val exportState: ExportState,
    @JvmField val renderer: ExportRenderer,
    @JvmField val imageExporter: ImageExporter,
    private val access: suspend () -> Boolean,
    private val onReset: () -> Unit,
    /** The editor's interface state, whose current image an export to a target starts from. */
    @JvmField val state: StateFlow<Any?>,
    /** Starts the export of an image to a target. */
    @JvmField val exporter: ExportStarter,
) : ViewModel() {
    @JvmField
    val navigationEvents = EventQueue<NavigateEvent>()

    /** Whether the view model's work shows as loading; an export to a target stops it once access is checked. */
    @JvmField
    val playbackState = MutableStateFlow<Any?>(LoadingState.Stop)

    /** Shows [destination]; the screen collects [navigationEvents]. */
    fun navigate(viewModel: ViewModel, destination: NavDestination) {
        navigationEvents.send(NavigateEvent(destination, false))
    }

    val processing = MutableStateFlow(false)
    val exported = MutableSharedFlow<Boolean>(extraBufferCapacity = 1)

    fun setProcessing(value: Boolean) {
        processing.value = value
    }

    fun resetEdits() = onReset()

    fun onExported() {
        exported.tryEmit(true)
    }

    /** The share body's name for [navigationEvents]: it sends navigation requests. */
    @JvmField
    val navigation = NavigationSender(navigationEvents)

    /** The share body's name for the export settings: the chosen format. */
    val exportSettings: ExportState
        get() = exportState

    /** The share body's name for [imageExporter]. */
    val fileExporter: ImageExporter
        get() = imageExporter

    fun setExporting(value: Boolean) = setProcessing(value)

    /** The rendered image is written and handed to the share sheet: it counts as exported. */
    fun onShareStarted() = onExported()

    companion object {
        @JvmStatic
        fun hasExportAccess(viewModel: EditorExportViewModel, continuation: Continuation<*>): Any? =
            runSuspending(continuation) { viewModel.access() }

        /**
         * Whether the user may export, for a frame that hands its own [continuation]: null when the
         * check itself fails.
         */
        @JvmStatic
        fun checkExportAccess(viewModel: EditorExportViewModel, continuation: Continuation<*>): Any? =
            runSuspending(continuation) {
                try {
                    viewModel.access()
                } catch (e: kotlinx.coroutines.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    null
                }
            }

        /** Whether another export is running, so a new one has to wait for it (see [runExclusive]). */
        @JvmStatic
        fun requiresExclusiveRun(viewModel: EditorExportViewModel): Boolean = viewModel.processing.value

        /**
         * Runs [block] once no other export is running, for a frame that hands its own
         * [continuation].
         */
        @JvmStatic
        fun runExclusive(viewModel: EditorExportViewModel, block: suspend () -> Unit, continuation: Continuation<*>): Any? =
            runSuspending(continuation) {
                viewModel.processing.first { running -> !running }
                block()
            }

        /** Ends an export: processing stops, and a failure is told on the snackbar. */
        @JvmStatic
        fun finishExport(viewModel: EditorExportViewModel, success: Boolean) {
            viewModel.setProcessing(false)
            if (!success) viewModel.exported.tryEmit(false)
        }
    }
}

// endregion

// region block 24: import

abstract class UriImporter {
    abstract suspend fun importFrom(uri: Uri)

    fun importUri(uri: Uri, continuation: Continuation<*>): Any? = runSuspending(continuation) { importFrom(uri) }
}

class ImportViewModel(@JvmField val importer: UriImporter) : ViewModel()

// endregion

// region blocks 25 to 29

/** A source of text. */
abstract class TextFlowSource {
    abstract fun textFlow(): Flow<String?>
}

class TextRepository(@JvmField val source: TextFlowSource)

/** Holds the text loaded from its repository. */
class TextStateHolder(@JvmField val repository: TextRepository) {
    @JvmField
    val text: MutableState<String?> = mutableStateOf(null)
}

/** A scroll target: the offset to animate to. */
class ScrollOffsetTarget(@JvmField val offset: ScrollOffset)

/** A scroll offset in pixels. */
fun interface ScrollOffset {
    fun floatValue(): Float
}

/** What collected values go to. */
fun interface CollectTarget {
    fun accept(value: Any?)
}

/** Hands each value to [target], as [kind] says: 6 the value itself. */
class ValueCollector(@JvmField val target: CollectTarget, @JvmField val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = when (kind) {
        6 -> target.accept(value)
        else -> throw IllegalArgumentException("No value collector of kind $kind")
    }
}

/** What each newest item goes to. */
fun interface ItemHandler {
    fun onItem(item: Any?)
}

/** The action collectLatest runs for each item: hands it to [handler]. */
class ItemAction(@JvmField val handler: ItemHandler, completion: Continuation<*>?) : Function2<Any?, Any?, Any?> {
    override fun invoke(item: Any?, continuation: Any?): Any? = handler.onItem(item)
}

/** A coroutine scope the pointer loop checks for being active. */
typealias AppCoroutineScope = CoroutineScope

object ContextUtils {
    @JvmStatic
    fun isActive(context: CoroutineContext): Boolean = context.isActive

    @JvmStatic
    fun newContext(scope: kotlinx.coroutines.CoroutineScope, context: CoroutineContext): CoroutineContext = newTaskContext(scope, context)

    @JvmStatic
    fun foldCopies(original: CoroutineContext, appendContext: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext =
        foldContextCopies(original, appendContext, isNewCoroutine)
}

object ChannelReceiver {
    /** The next element of [channel]. */
    @JvmStatic
    fun receiveFrom(channel: ReceiveChannel<*>, continuation: Continuation<*>): Any? = runSuspending(continuation) { channel.receive() }
}

/** Turns pointer events into drag gestures past the touch slop. */
class PointerInputHandler(@JvmField val density: Density, @JvmField val eventChannel: ReceiveChannel<androidx.compose.ui.input.pointer.PointerInputChange>) {
    /** Where the pointer went down and whether the slop was passed. */
    class PointerState {
        var downPosition: androidx.compose.ui.geometry.Offset? = null
        var dragging = false
    }

    @JvmField
    val pointerState = PointerState()

    @JvmField
    var currentGesture: Any? = null

    val drags = MutableSharedFlow<androidx.compose.ui.geometry.Offset>(extraBufferCapacity = 16)

    companion object {
        @JvmStatic
        fun processEvent(
            handler: PointerInputHandler,
            state: PointerState,
            event: androidx.compose.ui.input.pointer.PointerInputChange,
            slop: Float,
            minDistance: Float,
            continuation: Continuation<*>,
        ): Any? = runSuspending(continuation) {
            if (event.pressed && !event.previousPressed) {
                state.downPosition = event.position
                state.dragging = false
                handler.currentGesture = event.id
            } else if (!event.pressed) {
                state.downPosition = null
                state.dragging = false
                handler.currentGesture = null
            } else {
                val down = state.downPosition
                if (down != null) {
                    if (!state.dragging && (event.position - down).getDistance() > slop) state.dragging = true
                    val delta = event.position - event.previousPosition
                    if (state.dragging && delta.getDistance() >= minDistance) handler.drags.emit(delta)
                }
            }
            Unit
        }
    }
}

// endregion

/** A flow of any values (SuspendTask2's name for the flows it maps and collects). */
typealias AnyFlow = Flow<Any?>

/** A shared flow the lowered blocks emit to with their continuation. */
class EmittingFlow<T> : Flow<T> {
    private val shared = MutableSharedFlow<T>(extraBufferCapacity = 16)

    override suspend fun collect(collector: FlowCollector<T>): Nothing = shared.collect(collector)

    @Suppress("UNCHECKED_CAST")
    fun emit(value: Any?, continuation: Continuation<*>): Any? = runSuspending(continuation) { shared.emit(value as T) }
}

/** One-time events, each handed to one collector; send never waits. */
class EventQueue<T> : Flow<T> {
    private val channel = kotlinx.coroutines.channels.Channel<T>(kotlinx.coroutines.channels.Channel.UNLIMITED)

    override suspend fun collect(collector: FlowCollector<T>) {
        for (event in channel) collector.emit(event)
    }

    fun send(event: T) {
        channel.trySend(event)
    }
}
