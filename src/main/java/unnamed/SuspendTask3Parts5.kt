package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

// More of the types SuspendTask3's lambdas work on (beside SuspendTask3Parts.kt to Parts4.kt):
// the editor's messages (lambdas 25, 26), sharing the photo (lambda 27), signing in by email
// (lambda 24), the account's web link (lambda 19), the engine's start from its asset packs
// (lambda 6), the More menu (lambda 28).

@Suppress("UNCHECKED_CAST")
private fun runParts5(continuation: Continuation<*>, block: suspend () -> Any?): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

// region lambdas 25, 26: the editor's messages

/** The panel's message host, as the message lambdas name it. */
typealias MessageHost = PanelState

/** A message the message host shows: its text, whether it stays until replaced, its icon (a drawable). */
data class ShownMessage(val text: String, val persistent: Boolean, val icon: Int?)

// endregion

// region lambda 27: sharing the photo

/** Sends the export screen's navigation requests to its event queue. */
class NavigationSender(private val events: EventQueue<NavigateEvent>) {
    fun send(request: NavigationRequest) {
        val destination = request.destination ?: return
        events.send(NavigateEvent(destination, request.clearBackStack))
    }
}

/** The image writer, as the share lambda names it. */
typealias FileExporter = ImageExporter

/** The format and quality an image is written with, as the share lambda names them. */
typealias ExportOptions = ExportSettings

// endregion

// region lambda 6: starting the engine from its asset packs

/** A pack request that is downloading or transferring. */
object RequestRunning

/** A pack request that waits to start. */
object RequestQueued

/** The asset packs asked for, and the state of each request: [RequestRunning], [RequestQueued], or none once it ended. */
class PackRequestTracker(packNames: List<String>) {
    @JvmField
    val pending: List<String> = packNames

    @JvmField
    val states = java.util.concurrent.ConcurrentHashMap<String, Any>()

    /** Records a pack's new state. */
    fun update(state: com.google.android.play.core.assetpacks.AssetPackState) {
        when (state.status()) {
            com.google.android.play.core.assetpacks.model.AssetPackStatus.PENDING -> states[state.name()] = RequestQueued
            com.google.android.play.core.assetpacks.model.AssetPackStatus.DOWNLOADING,
            com.google.android.play.core.assetpacks.model.AssetPackStatus.TRANSFERRING -> states[state.name()] = RequestRunning
            else -> states.remove(state.name())
        }
    }
}

/**
 * Starts the engine once the "ml_assets" and "mipl_assets" packs are on the device: stores their
 * folders and the cache folder, runs initMipl with them, and tells [engineReady] on the main thread.
 * [listener] keeps [requestTracker] up to date while it is registered with [listenerHost].
 */
class EngineLoader(
    @JvmField val context: Context,
    @JvmField val listenerHost: com.google.android.play.core.assetpacks.AssetPackManager,
    /** Where the packs' folders are stored (the user settings). */
    @JvmField val assetExtractor: DispatcherHolder,
    @JvmField val nativeLibProvider: com.galrotra.luminar.mipl.NativeLibProvider,
) {
    /** True from the moment a start has both paths; a second start then does nothing. */
    @JvmField
    val initializing = MutableStateValue(false)

    /** True once the engine has started. */
    @JvmField
    val engineReady = MutableStateFlow(false)

    @JvmField
    val requestTracker = PackRequestTracker(listOf("mipl_assets", "ml_assets"))

    @JvmField
    val listener = com.google.android.play.core.assetpacks.AssetPackStateUpdateListener { state -> requestTracker.update(state) }

    /** Whether [listener] is registered with [listenerHost]. */
    @JvmField
    var listening = false

    /** Registers [listener] once. */
    fun listen() {
        if (!listening) {
            listenerHost.registerListener(listener)
            listening = true
        }
    }

    /** The assets folder of the installed pack [packName], or null while it is not installed. */
    fun assetPath(packName: String): String? = listenerHost.getPackLocation(packName)?.assetsPath()

    /** The engine has started (run on the main thread). */
    fun onEngineReady() {
        engineReady.value = true
    }
}

/** The settings store, as the engine loader's extractor names it. */
val DispatcherHolder.delegate: UserSettingsStore
    get() = settings

/** Stores the packs' folders and the engine's cache folder, in the engine loader's continuation form. */
fun UserSettingsStore.extract(mlPath: String, cachePath: String, miplPath: String, continuation: Continuation<*>): Any? =
    runParts5(continuation) { saveAssetPaths(mlPath, cachePath, miplPath) }

// endregion

// region lambda 24: signing in by e-mail

/** The e-mail and password a sign-in sends. */
data class EmailLoginRequest(val email: String, val password: String)

/** A signed-in account: its token, its id and e-mail, and whether the e-mail is verified. */
class UserAccount(
    @JvmField val token: String,
    @JvmField val id: String,
    @JvmField val email: String,
    @JvmField val verified: Boolean,
)

/** Why a sign-in failed. */
sealed class LoginError

/** The e-mail or the password is wrong. */
object InvalidCredentials : LoginError() {
    @JvmStatic
    val instance: InvalidCredentials
        get() = this
}

/** The server could not be reached. */
object NetworkFailure : LoginError() {
    @JvmStatic
    val instance: NetworkFailure
        get() = this
}

/** What a sign-in answers. */
sealed class LoginResult

class LoginSuccess(@JvmField val account: UserAccount) : LoginResult()

class LoginFailure(@JvmField val error: LoginError) : LoginResult()

/** Which field of the sign-in form an error belongs to. */
enum class FieldError {
    /** The e-mail and password together. */
    credentials,
}

/** Signs in by e-mail and password against the account server. */
fun interface EmailLogin {
    suspend fun logIn(request: EmailLoginRequest): LoginResult
}

/** The sign-in screen's access to the account server. */
class AuthService(@JvmField val api: AuthApi, private val emailLogin: EmailLogin) {
    /** Signs in, in the continuation form the sign-in lambda calls. */
    fun login(request: EmailLoginRequest, continuation: Continuation<*>): Any? =
        runParts5(continuation) { emailLogin.logIn(request) }
}

/** Where a signed-in account is kept on the device: the user settings. */
class UserStore(@JvmField val local: Local) {
    class Local(@JvmField val storage: Storage)

    class Storage(private val settings: UserSettingsStore) {
        /** Stores the account's token, id and e-mail. */
        fun save(account: UserAccount, continuation: Continuation<*>): Any? =
            runParts5(continuation) { settings.saveCredentials(account.token, account.id, account.email) }
    }
}

/** A state flow's value, as the sign-in and engine-start lambdas read it. */
fun <T> kotlinx.coroutines.flow.StateFlow<T>.getValue(): T = value

/**
 * After a sign-in: sends the analytics events queued on the device, now under the signed-in
 * user ([signedIn]).
 */
class AnalyticsRefreshTask(
    @JvmField val signedIn: Boolean,
    @JvmField val reporter: AnalyticsReporter,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        runParts5(continuation as Continuation<*>) { reporter.deliverPending() }
}

// endregion

// region lambda 19: the account's web link

/** A signed-in session as the account calls send it: the user's token and the device's fields. */
data class AuthSession(val token: String, val client: SessionInfo)

/**
 * The signed-in session, in the continuation form: the stored token and the device's fields. With
 * no one signed in there is no session: it fails with an IllegalStateException.
 */
fun AuthRepository.fetchSession(continuation: Continuation<*>): Any? =
    runParts5(continuation) {
        val token = tokens.currentToken() ?: throw IllegalStateException("Not signed in")
        AuthSession(token, deviceInfo.buildClientInfo())
    }

/**
 * Asks the server for the account's web link to [target] ([md5]: the request's signature, as the
 * caller gives it). Answers the link, or a [ResultFailure]; when it resumes the caller later, the
 * answer comes wrapped in a [ResultBox] as a returned Result is.
 */
@Suppress("UNCHECKED_CAST")
fun AuthApi.requestLink(session: AuthSession, target: String, md5: String, continuation: Continuation<*>): Any? {
    val caller = continuation as Continuation<Any?>
    val boxing = object : Continuation<Any?> {
        override val context get() = caller.context

        override fun resumeWith(result: Result<Any?>) {
            caller.resumeWith(result.map { ResultBox(it) })
        }
    }
    val block: suspend () -> Any? = {
        try {
            val client = session.client
            val response = getAccountLoginLink(
                "Bearer " + session.token, client.deviceId, client.deviceName, client.appVersion, client.language,
                client.bundleId, client.platform, target, md5
            )
            val link = response.body()?.link
            if (response.isSuccessful && link != null) link else ResultFailure(HttpError(response.code(), response.body()?.error))
        } catch (e: java.io.IOException) {
            ResultFailure(e)
        }
    }
    return block.startCoroutineUninterceptedOrReturn(boxing)
}

// endregion

/** Stores the signed-in user's token alone. */
suspend fun UserSettingsStore.saveToken(token: String) {
    SettingsDataStore.of(context).edit { setValue(userToken, token) }
}

// region lambda 28: the More menu

/** The edit history's state (a [PresetState]), as the More menu lambda names it. */
typealias HistoryState = kotlinx.coroutines.flow.StateFlow<Any?>

/** Whether the photo has edits, as the edit history's state changes. */
val HistoryState.changes: Flow<Boolean>
    get() = map { (it as PresetState).isEdited }

/** The values of [upstream] as [kind] says: 19 whether a selection holds anything. */
class FlowMapper(private val upstream: Flow<*>, @JvmField val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = when (kind) {
        19 -> upstream.map { selection -> !(selection as Collection<*>?).isNullOrEmpty() }.collect(collector)
        else -> throw IllegalArgumentException("No flow mapping of kind $kind")
    }
}

/** A flow the lowered code emits to with its continuation; collectors get the latest value first. */
class ActionEmitter(initial: Any?) : Flow<Any?> {
    private val state = MutableStateFlow(initial)

    val value: Any?
        get() = state.value

    override suspend fun collect(collector: FlowCollector<Any?>) = state.collect(collector)

    fun emit(value: Any?, continuation: Continuation<*>): Any? = runParts5(continuation) { state.emit(value) }
}

/** Builds the More menu's actions from what the editor shows. */
fun interface MoreMenu {
    fun actions(edited: Boolean, selected: Boolean, copyAvailable: Boolean, settingOn: Boolean): List<PopupAction>
}

/** Whether copying a photo's adjustments is offered. */
class CopyFeatures(@JvmField val repository: Repository) {
    class Repository(@JvmField val preferences: Preferences)

    fun interface Preferences {
        fun getIsCopyAdjustmentsAvailable(): Flow<Boolean>
    }
}

/** The user setting the More menu follows: [Store.key] in the user settings file of [Store.context]. */
class MenuSettings(@JvmField val store: Store) {
    class Store(@JvmField val context: Context, @JvmField val key: androidx.datastore.preferences.core.Preferences.Key<Boolean>)
}

/**
 * The editor's More menu: its actions follow the edits, the selection, whether copying is offered
 * and a user setting; [menuActions] holds the latest list.
 */
class MoreMenuViewModel(
    @JvmField val editor: EditHistory,
    @JvmField val selections: Flow<Collection<*>>,
    @JvmField val features: CopyFeatures,
    @JvmField val settingsRepository: MenuSettings,
    private val menu: MoreMenu,
) : androidx.lifecycle.ViewModel() {
    @JvmField
    val menuActions = ActionEmitter(emptyList<PopupAction>())

    fun getMoreMenuActions(edited: Boolean, selected: Boolean, copyAvailable: Boolean, settingOn: Boolean): List<PopupAction> =
        menu.actions(edited, selected, copyAvailable, settingOn)
}

/**
 * The reference to [MoreMenuViewModel.getMoreMenuActions] that combines the menu's four flags,
 * adapted to a suspend function of them (its last argument is the continuation).
 */
class MenuFunctionRef(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags),
    Function5<Any?, Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? =
        (boundReceiver as MoreMenuViewModel).getMoreMenuActions(p1 as Boolean, p2 as Boolean, p3 as Boolean, p4 as Boolean)
}

/**
 * The values of [sources] combined as [kind] says: 7 hands the latest four values and the
 * collector's continuation to [transform] (a suspend function of four values).
 */
@Suppress("UNCHECKED_CAST")
fun MappedFlow(kind: Int, sources: Array<*>, transform: Any?): Flow<Any?> = when (kind) {
    7 -> kotlinx.coroutines.flow.combine(sources.map { it as Flow<Any?> }) { values ->
        val function = transform as Function5<Any?, Any?, Any?, Any?, Any?, Any?>
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            function.invoke(values[0], values[1], values[2], values[3], continuation)
        }
    }
    else -> throw IllegalArgumentException("No combination of kind $kind")
}

// endregion

// region lambda 1: handling pointer events

/** The receiver of the pointer handler lambda (1): Compose's pointer input scope. */
typealias HandlerScope = androidx.compose.ui.input.pointer.PointerInputScope

/** Which pass of the pointer events the handler lambda listens on. */
class HandlerConfig(@JvmField val pass: androidx.compose.ui.input.pointer.PointerEventPass)

/** Whether a pointer is down, as the handler lambda last saw it. */
class HandlerState {
    @JvmField
    val pressed = androidx.compose.runtime.mutableStateOf(false)
}

/**
 * The body a lowered lambda runs in its own coroutine scope, as [kind] says: 1 hands every pointer
 * event of [scope] on [config]'s pass to [handler] and keeps [state] up to date, until the scope is
 * cancelled (it never returns).
 */
class ScopedSuspendTask(
    @JvmField val scope: HandlerScope,
    @JvmField val handler: Function1<*, *>,
    @JvmField val state: HandlerState,
    @JvmField val config: HandlerConfig,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(coroutineScope: Any?, continuation: Any?): Any? = when (kind) {
        1 -> runParts5(continuation as Continuation<*>) {
            scope.awaitPointerEventScope {
                while (true) {
                    val event = awaitPointerEvent(config.pass)
                    state.pressed.value = event.changes.any { it.pressed }
                    (handler as (Any?) -> Any?).invoke(event)
                }
            }
        }
        else -> throw IllegalArgumentException("No scoped task of kind $kind")
    }
}

// endregion

/** The toasts' stream, as the editor's message lambda reads it. */
val ToastChannel.events: kotlinx.coroutines.flow.MutableSharedFlow<Any>
    get() = channel
