package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.datastore.preferences.core.Preferences
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.ui.listeners.AdaptyUiDefaultEventListener
import com.galrotra.luminar.feature.navigation.contract.destination.NavDestination
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/*
 * The paywall view model's parts: the paywall it chooses, its UI state and events, and the use
 * cases it is given, each over the repository it reads.
 */

/** Which paywall a screen shows. */
sealed interface PaywallVariant

/** The paywalls of the app's own screens, by the screen that opens them. */
enum class StandardPaywall : PaywallVariant {
    EXPORT,
    BUNDLE,
    SECOND_PAYWALL,
    UPGRADE,
}

/** The paywall of a promotion the user was shown. */
enum class PromoPaywall : PaywallVariant {
    TABLET_PROMO,
}

/** A feature's own paywall. */
data class FeaturePaywall(val feature: PaywallFeature) : PaywallVariant

/** The paywall shown when the entry prompt is skipped. */
object SkipPromptPaywall : PaywallVariant {
    override fun toString(): String = "SkipPromptPaywall"
}

/** The first (onboarding) paywall, shown until it has been passed once. */
object DefaultPaywall : PaywallVariant {
    override fun toString(): String = "DefaultPaywall"
}

/** The promotion a stored promo id points at. */
enum class PromoTarget {
    TABLET;

    companion object {
        /** The target of the stored promo id: an id that names the tablet promotion. */
        @JvmStatic
        fun fromPromoId(promoId: String?): PromoTarget? =
            if (promoId != null && promoId.contains("tablet", ignoreCase = true)) TABLET else null
    }
}

/** The Prime features that open their own paywall, by the screen name they give it. */
enum class PaywallFeature {
    PRESETS,
    FILTERS,
    SKIES,
    GENERASE,
    EDUCATION,
    MY_PLAN;

    companion object {
        @JvmStatic
        fun fromName(name: String): PaywallFeature? =
            entries.firstOrNull { it.name.replace("_", "").equals(name.replace("_", ""), ignoreCase = true) }
    }
}

/** The paywall view model's navigation: to another destination. */
data class NavigateEvent(val destination: NavDestination, val clearBackStack: Boolean = false)

/** The paywall view model's navigation: the paywall closes. */
object CloseEvent {
    override fun toString(): String = "CloseEvent"
}

/**
 * The paywall screen's state: what the view model decided (purchase in progress, close dialog,
 * subscription found) and what the host screen draws while the SDK presents the paywall.
 */
data class PaywallUiState(
    val isPurchaseInProgress: Boolean = false,
    val priceDisplayMode: List<Any?> = emptyList(),
    val restoreState: Map<String, Any?> = emptyMap(),
    val shouldPromptSubscription: Boolean = false,
    val isCloseDialogVisible: Boolean = false,
    val hasActiveSubscription: Boolean = false,
    val isLoading: Boolean = false,
    val reloadRequested: Boolean = false,
    @JvmField val screenState: PaywallScreenState? = null,
    @JvmField val screenConsumed: Boolean = false,
    @JvmField val solidBackground: Boolean = false,
    @JvmField val solidBackgroundForced: Boolean = false,
    @JvmField val showLogoForced: Boolean = false,
    @JvmField val titleRes: Int? = null,
    @JvmField val isPresenting: Boolean = false,
    @JvmField val isPresented: Boolean = false,
    @JvmField val isDisabled: Boolean = false,
    val lastRefreshTimestamp: Long = 0L,
    val products: List<ProductDisplayItem> = emptyList(),
    val lifetimeDiscounts: Map<String, Int> = emptyMap(),
    val locale: java.util.Locale? = null,
    val universalBanner: PaywallHeader? = null,
    val cachedPaywallData: CachedPaywallData? = null,
) {
    /** The key of the screen's reload effect (SuspendTaskRunner 26): it reruns when a reload is asked for. */
    @JvmField
    val effectKey: Boolean = reloadRequested

    /** The paywall screen the loader chose, as the SDK is asked to present it: its placement and data. */
    @JvmField
    val registration: PaywallRegistration? = screenState?.let { PaywallRegistration(it.screenTypeRaw, it.botData) }

    companion object {
        /** The state's stability bits as the composables pass them. */
        @JvmField
        val STABILITY: Int = 0
    }
}

/** A placement whose paywall the SDK is to present, with the parameters it is given. */
class PaywallRegistration(@JvmField val placement: String, @JvmField val params: Map<String, Any>)

/** The paywall screen the SDK is to present: its raw type and the data it is given. */
data class PaywallScreenState(val screenTypeRaw: String, val botData: Map<String, String>)

/** The paywall's use of the stored licence flags. */
class PaywallSession(@JvmField val repository: DispatcherHolder)

/** Whether the user is known as a prime user, as the stored flag says. */
fun DispatcherHolder.observeState(): Flow<Boolean> = getRestoreOption()

/** The user's settings and payment data, as the paywall and the settings screen use them. */
class UserRepository(@JvmField val dataSource: DispatcherHolder, @JvmField val billing: BillingClient2)

/** A Prime tab's paywall was closed, so the tab no longer opens it. */
suspend fun UserSettingsStore.setEnabled(enabled: Boolean) = setPrimeTabPaywallDismissed(enabled)

/** The store profile, as the paywall asks for it. */
typealias PurchaseManager = AdaptyRepository

/** The store profile, restored from the store when [forceRefresh] is set. */
suspend fun AdaptyRepository.getProfile(forceRefresh: Boolean): Result<UserPaymentData> = restorePurchases(showAlert = forceRefresh)

val UserPaymentData.hasAccess: Boolean
    get() = isPremium

/** The paywall's flags kept with the billing repository's promo keys. */
class FlagStore(@JvmField val preferences: AdaptyRepository)

typealias FlagPolicy = FlagStore

/** The store of the paywall's flags: the billing repository's preferences. */
val Context.paywallDataStore
    get() = dataStore

/** The first paywall was shown, so the next entries go to the screen's own paywall. */
suspend fun AdaptyRepository.setShown(shown: Boolean) = trackAnalyticsState(shown)

/**
 * One of the paywall's stored flags: [kind] 0 is the promotion the stored promo id points at, 1
 * whether the first paywall was passed.
 */
class PaywallPreferenceFlow<T>(
    private val data: Flow<Preferences>,
    private val preferences: AdaptyRepository,
    private val kind: Int,
) : Flow<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        data.map { prefs ->
            when (kind) {
                0 -> PromoTarget.fromPromoId(prefs[preferences.currentPromoIdKey])
                else -> prefs[preferences.initialPaywallPassedKey] ?: false
            } as T
        }.collect(collector)
    }
}

/** The device's network state. */
sealed interface NetworkState {
    object Available : NetworkState {
        override fun toString(): String = "Available"
    }

    object Unavailable : NetworkState {
        override fun toString(): String = "Unavailable"
    }
}

/** The state in which the store can be asked again. */
typealias TabletState = NetworkState.Available

/** Tells a network state flow of the networks that come and go. */
class NetworkStateCallback(private val monitor: NetworkStateMonitor, private val onChange: (NetworkState) -> Unit) :
    ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) = onChange(NetworkState.Available)

    override fun onLost(network: Network) = onChange(monitor.currentState())
}

/** Whether a network with internet access is there, now and as it changes. */
class NetworkStateMonitor(@JvmField val context: Context) {
    @JvmField
    val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    fun currentState(): NetworkState {
        val network = connectivityManager.activeNetwork ?: return NetworkState.Unavailable
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return NetworkState.Unavailable
        return if (capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) NetworkState.Available else NetworkState.Unavailable
    }

    fun observeState(): Flow<NetworkState> = callbackFlow {
        trySend(currentState())
        val callback = NetworkStateCallback(this@NetworkStateMonitor) { trySend(it) }
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
            callback,
        )
        awaitClose { connectivityManager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()
}

/** The log the paywall reports to. */
typealias AppLogger = ElkLogSender

/** The paywall's purchase helpers as it is given them. */
typealias EntitlementChecker = EntitlementStore

typealias ConfigProvider = AppConfig

typealias AppSettings = UserSettingsStore

typealias Catalog = ProductCatalog

typealias ResultHandler = PaywallPresentation

/** The paywall's sounds are played by the sound manager. */
typealias ScreenTracker = SoundManager

val TrackedPaywallOpen: SoundEffect
    get() = PaywallRedeemSound

val TrackedPaywallClose: SoundEffect
    get() = SettingsSwitchStyle.settingsSwitch

val TrackedPurchase: SoundEffect
    get() = PaywallContinueSound

val TrackedRestore: SoundEffect
    get() = PaywallRestorePurchaseEvent.PAYWALL_RESTORE

/** A promotion to be followed up once the paywall that showed it has closed. */
class PromoTracker {
    @JvmField
    val pending = MutableStateFlow<ViewConfigState?>(null)

    @JvmField
    val active = MutableStateFlow<ViewConfigState?>(null)
}

/** The access level that makes the profile premium, if any. */
fun activeAccessLevel(profile: AdaptyProfile): AdaptyProfile.AccessLevel? = AdaptyRepository.getActiveAccessLevel(profile)

/** The Adapty paywall view's event listener: the SDK's default handling. */
typealias PaywallEventSink = AdaptyUiDefaultEventListener
