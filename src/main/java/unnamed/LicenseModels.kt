package unnamed

import android.content.Context
import android.os.Build
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import com.adapty.errors.AdaptyError
import com.adapty.utils.ErrorCallback
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.async

/*
 * The licence view model's parts: where the app was installed from, the licence check and its
 * fallback, the stored flags it syncs, the state streams it keeps and its background tasks.
 */

/** Where the app was installed from. */
sealed interface Distribution

/** Installed from the Play Store: its purchases can be refreshed from the store. */
object StoreDistribution : Distribution {
    override fun toString(): String = "StoreDistribution"
}

/** Installed from anywhere else. */
object OtherDistribution : Distribution {
    override fun toString(): String = "OtherDistribution"
}

/** Tells where the app was installed from, by the package that installed it. */
class DistributionProvider(@JvmField val context: Context) {
    fun current(): Distribution {
        val installer = try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getInstallerPackageName(context.packageName)
            }
        } catch (e: Exception) {
            null
        }
        return if (installer == "com.android.vending") StoreDistribution else OtherDistribution
    }
}

/** The user settings, as the licence view model reads the user's id from them. */
class SettingsAccessor(@JvmField val repository: UserSettingsStore)

/** The licence check: the user's payment data, restored from the store when refreshed. */
typealias LicenseChecker = BillingClient2

suspend fun BillingClient2.checkLicense(refresh: Boolean): Result<UserPaymentData> = fetchPaymentData(refresh)

val UserPaymentData.isActive: Boolean
    get() = isPremium

val UserPaymentData.isTrial: Boolean
    get() = isTrialActive

val UserPaymentData.isNeoOwner: Boolean
    get() = isNeoLicense

/** The plan's alias as the licence is reported under: the product the access comes from. */
val UserPaymentData.licenseAlias: String?
    get() = subscriptionType

/** The store's purchases and offers as the licence screen shows them. */
class DefaultSubscriptionStore(@JvmField val billing: AdaptyRepository, @JvmField val catalog: ProductCatalog) {
    /** The last profile the store settled on. */
    val purchases: StateFlow<PaywallState> = billing.stateDelegate

    /** The products on offer. */
    val offers: MutableStateFlow<Any?> = MutableStateFlow(catalog.products.takeIf { it.isNotEmpty() })
}

typealias SubscriptionStore = DefaultSubscriptionStore

/** The billing repository's cached premium state, for when the store does not answer in time. */
class AdaptyClient(@JvmField val repository: AdaptyRepository) {
    suspend fun loadPremiumStatus(): Boolean = repository.isLastKnownPremium()
}

/** Holds the client the licence view model falls back to. */
class AdaptyClientHolder(@JvmField val client: AdaptyClient)

/** The app's own preferences. */
typealias AppPreferences = UserPreferenceStore

/** Ties the analytics user id to the store profile. */
typealias IntegrationIdUpdater = AdaptyRepository

/** The app's configuration flags. */
typealias FeatureFlags = AppConfig

/** The stored first-login flag, as the licence view model reads it. */
class PreferenceSource(@JvmField val repository: DispatcherHolder)

val DispatcherHolder.preferenceStore: UserSettingsStore
    get() = settings

/** Sets the stored first-login flag. */
class FlagUpdater(@JvmField val holder: DispatcherHolder)

suspend fun UserSettingsStore.setFlag(completed: Boolean) = setFirstLoginCompleted(completed)

/** The file of the user settings. */
fun dataStoreOf(context: Context) = context.settingsDataStore

/** The first-login flag of the user settings in [owner], from their preferences [upstream] (kind 8). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun MappedFlow(upstream: Flow<Preferences>, owner: UserSettingsStore, kind: Int): Flow<Boolean?> =
    upstream.map { preferences -> preferences[owner.isFirstLoginCompleted].let { if (it == null) null else it == true || it == "true" } }

/** Where the licence screen routes to. */
typealias ScreenRouter = PaywallPresentation

/** The one-off events a view model shows on its screen. */
class EventState {
    private val events = MutableSharedFlow<Any>(extraBufferCapacity = 8)

    val flow: SharedFlow<Any> = events.asSharedFlow()

    fun post(event: Any) {
        events.tryEmit(event)
    }
}

/** The screen that shows a view model's events. */
typealias EventOwner = LifecycleOwner

/** A view model whose events a screen shows. */
interface ViewEventHost {
    fun attachEvents(model: ViewModel, owner: EventOwner)

    fun eventState(): EventState
}

/** Keeps a view model's events and hands them to the screen's lifecycle while it is attached. */
class ViewEventDelegate {
    @JvmField
    val state: EventState = EventState()

    private val attached = MutableStateFlow<EventOwner?>(null)

    fun attachEvents(model: ViewModel, owner: EventOwner) {
        attached.value = owner
    }
}

/** A running background task. */
typealias RunningTask = Job

/** A state stream of any value. */
fun mutableStateStream(initial: Any?): MutableStateFlow<Any?> = MutableStateFlow(initial)

fun <T> asReadOnly(stream: MutableStateFlow<T>): StateFlow<T> = stream.asStateFlow()

fun <T> MutableStateFlow<T>.set(value: T) {
    this.value = value
}

/** A stream of values. */
typealias DataStream = Flow<Any?>

/** Sharing that starts at once and lasts as long as the scope. */
val DefaultSharing: SharingStarted
    get() = SharingStarted.Eagerly

fun <T> stateStreamIn(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initial: T): StateFlow<T> =
    flow.stateIn(scope, started, initial)

/** The licence screen's streams combined: [combiner] turns their values into one. */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun CombinedFlow(kind: Int, streams: Array<DataStream>, combiner: suspend (Array<Any?>) -> Boolean): Flow<Boolean> =
    combine(*streams) { values -> combiner(values) }

/** Loading lasts until every stream has a value. */
class LoadingCombiner(private val kind: Int, private val arity: Int, private val completion: Any?) : suspend (Array<Any?>) -> Boolean {
    override suspend fun invoke(values: Array<Any?>): Boolean = values.any { it == null }
}

/** Calls spaced out in time ([windowMillis] apart at least). */
class Debouncer(private val windowMillis: Long) {
    private var last = 0L

    fun tryPass(now: Long = System.currentTimeMillis()): Boolean {
        if (now - last < windowMillis) return false
        last = now
        return true
    }
}

/** Launches [block] in [scope], in [context] added to the scope's. */
fun launchJob(scope: CoroutineScope, context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Any?): Job =
    scope.launch(context) { block() }

/** Starts [block] in [scope] and gives its answer as a deferred value. */
fun startAsync(scope: CoroutineScope, context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Any?): Deferred<Any?> =
    scope.async(context) { block() }

/** A value made on first use. */
fun <T> lazyValue(factory: () -> T): Lazy<T> = lazy(factory)

/** A value the licence view model makes lazily, by [kind]; nothing reads these values, so none is made. */
class ValueFactory(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = null
}

typealias LicenseValueFactory = ValueFactory

/** The dispatcher the licence view model's store work runs on. */
val WorkDispatcher: CoroutineDispatcher
    get() = Dispatchers.IO

/** How long the licence check may take before the cached state is used (5 s, as a duration's raw value). */
val licenseTimeout: Long = (5_000L shl 1) or 1L

/** A line of the licence log. */
class UserIdMessage(@JvmField val userId: String, @JvmField val kind: Int) {
    override fun toString(): String = "User id: $userId"
}

fun logMessage(message: Any) {
    android.util.Log.d("LicenseViewModel", message.toString())
}

/** Logs the outcome of tying the analytics user id to the store profile. */
class IdentifierCallback(private val kind: Int) : ErrorCallback {
    override fun onResult(error: AdaptyError?) {
        if (error != null) android.util.Log.w("LicenseViewModel", "Integration identifier not set", error)
    }
}

/**
 * The licence view model's tasks: 0 checks the licence (with the cached fallback), 1 ties the user
 * id to the store profile, 2 fetches the licence status from the store, 3 tells whether store
 * billing can be used, 4 keeps the pro status, 5 the payment info from the store's profiles.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun LicenseViewModelTask(viewModel: LicenseViewModel, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Any? = {
    when (kind) {
        0 -> LicenseViewModel.checkLicenseWithTimeout(viewModel)
        1 -> LicenseViewModel.syncUserIdentity(viewModel)
        2 -> viewModel.fetchLicenseStatus(true)
        3 -> viewModel.billingAvailableState.set(viewModel.distributionProvider.current() is StoreDistribution)
        4 -> viewModel.subscriptionState.collect { state -> viewModel.proStatus.set((state as? PaywallState.Completed)?.data?.isPremium ?: false) }
        else -> viewModel.subscriptionState.collect { state -> viewModel.infoState.set((state as? PaywallState.Completed)?.data) }
    }
}

/** When the store's profile changes after the first, the licence is checked again ([kind] 14). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun StartupTask(kind: Int, completion: Continuation<*>?, viewModel: LicenseViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.subscriptionState.drop(1).distinctUntilChanged().collect { LicenseViewModel.restartLicenseCheck(viewModel) }
}

/** Shows the offers and marks the review as settled, on the work dispatcher ([kind] 18). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ScopedTask(kind: Int, completion: Continuation<*>?, viewModel: LicenseViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.subscriptionStore.offers.collect { offers ->
        viewModel.selectionState.set((offers as? List<*>)?.firstOrNull() ?: false)
        viewModel.reviewState.set(false)
    }
}

/** Keeps waiting for the licence check [deferred] started and stores its answer ([kind] 17). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ScopedTask(deferred: Deferred<Any?>, viewModel: LicenseViewModel, completion: Continuation<*>?, kind: Int): suspend CoroutineScope.() -> Unit = {
    @Suppress("UNCHECKED_CAST")
    val result = deferred.await() as Result<Boolean>
    viewModel.purchasedState.set(result.getOrDefault(false))
}

/** Waits for [deferred]'s answer ([kind] 1). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AwaitResultTask(kind: Int, completion: Continuation<*>?, deferred: Deferred<Any?>): suspend CoroutineScope.() -> Any? = {
    deferred.await()
}
