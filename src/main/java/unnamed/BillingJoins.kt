package unnamed

import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import java.time.Instant
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/*
 * The billing layer's parts under the names its files give them: the store profile's access
 * levels and products, the purchase controller's collaborators and the user settings that keep the
 * licence flags. Licence checks stay in force: nothing here makes a user premium; only a store
 * profile with an active access level does.
 */

/** The access levels and products that give premium, as the profile readers check them. */
object PremiumConfig {
    /** The Adapty access level ids that give premium, in the order they are looked up. */
    @JvmField
    val accessLevelIds: List<String> = listOf("premium")

    /** The store's prime subscription is the premium product the repository tracks. */
    @JvmStatic
    fun isPremiumProduct(vendorProductId: String): Boolean = StringChecks.isPrimeProductId(vendorProductId)
}

/** Checks of product ids. */
object StringChecks {
    /** A prime product carries "prime" in its id, in any case. */
    @JvmStatic
    fun isPrimeProductId(productId: String?): Boolean = productId != null && productId.contains("prime", ignoreCase = true)
}

/** The store profile as the purchase controller and the entitlement store keep it. */
typealias ProfileSnapshot = StoreProfile

/** The format of the profile's expiry dates. */
val expiresAtFormatter: DateTimeFormatter
    get() = AdaptyProfileUtils.DATE_TIME_FORMATTER

/** The restore callback: the profile callback with the restore's flags. */
typealias RestorePurchasesCallback = ProfileResultCallback

/** The paywall state a profile that arrived sets. */
typealias ProfileUpdateEvent = PaywallState.Completed

/** The paywall state a failed profile request sets. */
typealias ProfileErrorEvent = PaywallState.Cancelled

fun AdaptyProfile.findExpirationDate(): Instant? = AdaptyProfileUtils.findExpirationDate(this)

fun AdaptyProfile.toProfileSnapshot(): ProfileSnapshot = AdaptyProfileUtils.toProfileSnapshot(this)

/** The store's prime status, checked with the store when [forceRefresh] is set. */
suspend fun AdaptyRepository.refreshStorePrimeStatus(forceRefresh: Boolean): Boolean = checkStorePrimeStatus(forceRefresh)

/** The user settings the repositories read their licence flags from. */
val DispatcherHolder.preferences: UserSettingsStore
    get() = settings

/** The user settings the purchase controller writes the desktop purchase to. */
val DispatcherHolder.store: UserSettingsStore
    get() = settings

/** Whether the user is known as a prime user (stored as a flag or as its text). */
fun DispatcherHolder.getRestoreOption(): Flow<Boolean> =
    SettingsDataStore.of(settings.context).data.map { it[settings.isPrimeUser].isSet() }

/** Whether the user owns a desktop (Neo) licence (stored as a flag or as its text). */
fun DispatcherHolder.getDefaultRetryCount(): Flow<Boolean> =
    SettingsDataStore.of(settings.context).data.map { it[settings.neoLicense].isSet() }

private fun Any?.isSet(): Boolean = this == true || this == "true"

/** The key of the flag that says the store reported an active trial. */
val UserSettingsStore.trialActiveKey: StringValue
    get() = iterableIsTrialUser

suspend fun UserSettingsStore.setTrialActive(active: Boolean) {
    SettingsDataStore.of(context).edit { setValue(iterableIsTrialUser, active) }
}

/** Marks that the user bought the desktop (Neo) licence. */
suspend fun UserSettingsStore.setDesktopPurchased(purchased: Boolean) {
    SettingsDataStore.of(context).edit { setValue(neoLicense, purchased) }
}

/** The paywall's products, as the paywall loader stores them and the purchase controller buys them. */
class ProductCatalog {
    var products: List<AdaptyPaywallProduct> = emptyList()

    /** The products under the name the graph sets them by. */
    var state: List<AdaptyPaywallProduct>
        get() = products
        set(value) {
            products = value
        }
}

/** The purchase controller's access to the user settings it records a desktop purchase in. */
class DesktopSync(@JvmField val settings: DispatcherHolder, @JvmField val kind: Int)

/** Holds the purchase controller's Adapty calls; the calls themselves go to Adapty directly. */
class AdaptyCalls

/**
 * Keeps what the store profile entitles the user to: the prime subscription and its expiry in the
 * billing repository, and the prime flag in the user settings.
 */
class EntitlementStore(@JvmField val repository: AdaptyRepository, @JvmField val settings: DispatcherHolder) {

    suspend fun update(profile: ProfileSnapshot) {
        repository.saveSubscriptionState(isActive = profile.primeSku != null, expiryDate = profile.primeExpiresAt)
        repository.syncPremiumState(profile.isPremium)
        settings.settings.setIsPrimeUser(profile.primeSku != null)
    }

    suspend fun save(profile: ProfileSnapshot) = update(profile)

    /** Whether the user was premium when the store last reported, as the billing repository keeps it. */
    suspend fun load(): Boolean = repository.isLastKnownPremium()
}

/**
 * The user's payment data as the purchase controller, the paywall delegate and the editor ask for
 * it: the billing repository's store profile, restored from the store when a refresh is asked for.
 */
class BillingClient2(@JvmField val repository: AdaptyRepository) {

    suspend fun fetchPaymentData(forceRefresh: Boolean): Result<UserPaymentData> =
        repository.restorePurchases(showAlert = forceRefresh)

    /** The payment data as the store last knew it, without asking the store again. */
    @JvmName("fetchResult")
    suspend fun fetchResult(): Result<UserPaymentData> = fetchPaymentData(forceRefresh = false)

    companion object {
        /**
         * [client]'s payment data as a lowered frame asks for it: the data or an OutcomeFailure at
         * once, or the suspension marker and later an Outcome of it to [continuation].
         */
        @JvmStatic
        fun fetchLicenseState(client: BillingClient2, forceRefresh: Boolean, continuation: kotlin.coroutines.Continuation<Any?>, mask: Int): Any? {
            val result = CoroutineBuilders.callSuspend(continuation) {
                client.fetchPaymentData(forceRefresh).fold({ Outcome<Any?>(it) }, { Outcome<Any?>(OutcomeFailure(it)) })
            }
            return if (result is Outcome<*>) result.value else result
        }
    }
}

/** The purchase controller under the name the graph binds it by. */
typealias SubscriptionRepository = AdaptyPurchaseController

/**
 * The app-wide analytics entry for events raised outside the reporters (the billing repository's
 * trial conversion): each event goes to the sinks the analytics layer registers.
 */
object AppAnalyticsManager {
    private val sinks = java.util.concurrent.CopyOnWriteArrayList<(AnalyticsEvent) -> Unit>()

    @JvmStatic
    fun register(sink: (AnalyticsEvent) -> Unit) {
        sinks += sink
    }

    @JvmStatic
    fun track(event: AnalyticsEvent) {
        android.util.Log.d("AppAnalyticsManager", event.toString())
        sinks.forEach { it(event) }
    }
}
