package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.QueryProductDetailsResult
import kotlinx.collections.immutable.PersistentMap
import kotlinx.collections.immutable.toPersistentMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume

/*
 * The settings screen's parts: its switches and the base view model that keeps them, the help
 * items it opens, the use cases it is given, and the flow steps its view model chains.
 */

/** The settings switches' feedback: haptics and the switch sound. */
typealias SettingsDependencies = HapticFeedback

typealias SettingsEnvironment = SoundManager

/** A switch of the settings screen, with the event its changes are reported under. */
abstract class SettingToggle(@JvmField val analyticsKey: AnalyticsEvent2)

/** Syncing the photos across the user's devices. */
object PrimaryToggle : SettingToggle(AnalyticsEvent2.SyncAcrossDevices) {
    override fun toString(): String = "PrimaryToggle"
}

/** Syncing over cellular data; it only applies while [parentEnabled] (syncing) is on. */
class LinkedToggle(@JvmField val parentEnabled: Flow<Boolean>) : SettingToggle(AnalyticsEvent2.UseCellularForSync) {
    override fun toString(): String = "LinkedToggle"
}

/** The sounds of the app's controls (SoundManager); off, none plays. */
object SoundToggle : SettingToggle(AnalyticsEvent2.Sound) {
    override fun toString(): String = "SoundToggle"
}

/** The empty persistent map the switches' map is built from. */
object ImmutableMap {
    @JvmField
    val EMPTY: PersistentMap<Any?, Any?> = persistentMapOf()
}

/** Builds a persistent map, in insertion order, from [base] and the entries put into it. */
class ImmutableMapBuilder(base: Map<*, *>) : LinkedHashMap<Any?, Any?>(base) {
    fun build(): PersistentMap<Any?, Any?> = toPersistentMap()
}

/** The settings screen's request to open the screen its event names (account deletion). */
class SettingsNavigationEvent {
    override fun toString(): String = "SettingsNavigationEvent"
}

/** The help pages and links of the settings screen, by the page each opens. */
enum class HelpItem(@JvmField val key: String) {
    Support("https://photoapp.example/support"),
    UserGuide("https://photoapp.example/user-guide"),
    About("https://photoapp.example/about"),
    AccountDelete("https://photoapp.example/account/delete"),
    PlayStoreSubscriptions("https://play.google.com/store/account/subscriptions"),
    GalrotraSoftware("https://photoapp.example/account/subscriptions");

    companion object {
        @JvmField
        val DELETE_ACCOUNT: HelpItem = AccountDelete

        @JvmField
        val PLAY_STORE_SUBSCRIPTIONS: HelpItem = PlayStoreSubscriptions

        @JvmField
        val GALROTRA_SOFTWARE: HelpItem = GalrotraSoftware
    }
}

/** The account's display text as the settings screen reads it. */
class ProfileInteractor(@JvmField val repository: LocalSettings)

/** The signed-in session and the sync switch, as the settings screen reads and sets them. */
class SettingsInteractor(@JvmField val repository: LocalSettings)

/** The cellular-sync switch as the settings screen reads it. */
class ToggleInteractor(@JvmField val source: UserSettingsStore)

/** The stored settings the developer switch is kept in. */
class StorageInteractor(@JvmField val store: DispatcherHolder)

/** The store's product descriptions, read through Play Billing. */
class BillingRepository(@JvmField val source: SavedStateProvider)

/** The signed-in account's e-mail, or "" when signed out. */
fun LocalSettings.displayTextFlow(): Flow<String> = states().map { (it as? SessionState.Success)?.email ?: "" }

/** Whether someone is signed in. */
fun LocalSettings.statusFlow(): Flow<Boolean> = states().map { it is SessionState.Success }

/** Whether syncing across devices is on; unset reads as off. */
fun LocalSettings.toggleFlow(): Flow<Boolean> =
    SettingsDataStore.of(context).data.map { it[store.cloudSyncEnabled] == true }.distinctUntilChanged()

/** The user settings the switches are stored in. */
val LocalSettings.store: UserSettingsStore
    get() = UserSettingsStore(context)

/** Whether syncing over cellular data is on; unset reads as off. */
fun UserSettingsStore.toggleFlow(): Flow<Boolean> =
    SettingsDataStore.of(context).data.map { it[useCellularForSyncEnabled] == true }.distinctUntilChanged()

/** Whether the sounds are on; unset reads as on. */
fun UserSettingsStore.soundFlow(): Flow<Boolean> =
    SettingsDataStore.of(context).data.map { it[soundEnabled] != false }.distinctUntilChanged()

suspend fun UserSettingsStore.setPrimaryEnabled(enabled: Boolean) = setCloudSyncEnabled(enabled)

suspend fun UserSettingsStore.setLinkedEnabled(enabled: Boolean) = setUseCellularForSync(enabled)

/** The user settings file. */
val Context.preferencesStore
    get() = settingsDataStore

/** The value as the settings screen shows it: kind 8 is a display text, kind 7 a screen event. */
class MappingFlow<T>(private val upstream: Flow<T>, private val kind: Int) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.map { value -> if (kind == 8 && value is String) value.trim() as T else value }.collect(collector)
    }
}

/**
 * A stored flag of the user settings in [owner], read from their preferences [upstream]: kind 6 is
 * the developer mode. (The two-argument TransformedFlow is the flow of whether a value is true.)
 */
@Suppress("FunctionName")
fun TransformedFlow(upstream: Flow<Preferences>, owner: UserSettingsStore, kind: Int): Flow<Boolean> =
    upstream.map { preferences ->
        when (kind) {
            6 -> preferences[owner.developerModeEnabled].let { it == true || it == "true" }
            else -> false
        }
    }

/** Two flows combined by [transform]. */
class CombinedFlow<A, B, R>(
    private val first: Flow<A>,
    private val second: Flow<B>,
    private val transform: suspend (A, B) -> R,
    private val defaults: Int,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        combine(first, second) { a, b -> transform(a, b) }.collect(collector)
    }
}

/** The settings dialog shows while a payment record waits for it and someone is signed in. */
class CombineTransform(private val kind: Int, private val arity: Int, private val completion: Any?) : suspend (Any?, Boolean) -> Boolean {
    override suspend fun invoke(pending: Any?, signedIn: Boolean): Boolean = pending != null && signedIn
}

/** The latest of the upstream's values, each passed on by [transform] in [context]. */
class LatestTransformFlow<T, R>(
    private val context: CoroutineContext,
    private val upstream: Flow<T>,
    private val transform: suspend FlowCollector<R>.(T) -> Unit,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        upstream.transformLatest(transform).flowOn(context).collect(collector)
    }
}

/** The context that adds nothing. */
val EmptyContext: CoroutineContext
    get() = EmptyCoroutineContext

/** Passes each screen event on as it is. */
class EventTransform(private val kind: Int, private val completion: Any?) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, event: Any?) = collector.emit(event)
}

/** A screen's stream of events. */
class EventStream(@JvmField val flow: Flow<Any?>) : Flow<Any?> by flow {
    constructor(kind: Int, flow: Flow<Any?>, owner: Any?) : this(flow)
}
