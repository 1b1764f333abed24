/*
 * Keeps the app's licence and paywall state on top of the Adapty SDK and saves what it learns in a
 * DataStore preferences store. Paywall outcomes live in paywallState: applyProfileUpdate sets it
 * to Completed, purchaseFlow passes on the data of Completed states, and restorePurchases reads it
 * to decide whether to contact Adapty at all. checkStorePrimeStatus refreshes the saved
 * subscription flag and expiry from a live profile when forced, and otherwise answers from the
 * saved flag. Shown promo ids are kept as one comma-joined string.
 */
package unnamed

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.adapty.Adapty
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProfileParameters
import java.time.Instant
import java.time.OffsetDateTime
import kotlin.coroutines.resume
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

class AdaptyRepository(val context: Context, val settings: DispatcherHolder) : LicenseHolder {

    /**
     * Starts Idle, and while it stays Idle every restorePurchases call goes to Adapty.
     */
    val paywallState = MutableStateFlow<PaywallState>(PaywallState.Idle)
    val stateDelegate = paywallState.asStateFlow()

    /**
     * Idle and Cancelled states are dropped, so collectors only ever receive payment data; being
     * backed by a StateFlow, a new collector gets the current data at once if the state is already
     * Completed.
     */
    override val purchaseFlow: Flow<UserPaymentData> = paywallState.mapNotNull { (it as? PaywallState.Completed)?.data }

    val currentPromoIdKey = stringPreferencesKey("current_promo_id")
    /**
     * Holds the ids as one comma-separated string, for example "a,b".
     */
    val shownPromoIdsKey = stringPreferencesKey("shown_promo_ids")
    val storePrimeSubscriptionKey = booleanPreferencesKey("has_store_prime_subscription")
    val storePrimeExpiresAtKey = longPreferencesKey("store_prime_expires_at")
    val lastKnownPremiumKey = booleanPreferencesKey("is_last_known_premium")
    val initialPaywallPassedKey = booleanPreferencesKey("is_initial_paywall_passed")

    companion object {
        // Bounds the forced profile fetch; if it runs out, checkStorePrimeStatus answers from the
        // saved flag instead.
        val PROFILE_TIMEOUT = 5.seconds

        // Tries the configured ids in order and returns the first level that exists and is active;
        // for ids [x, y] with x inactive and y active, the result is y.
        fun getActiveAccessLevel(profile: AdaptyProfile?): AdaptyProfile.AccessLevel? {
            return PremiumConfig.accessLevelIds.firstNotNullOfOrNull { key ->
                profile?.accessLevels?.get(key)?.takeIf { it.isActive }
            }
        }

        // Takes the first active premium subscription and strips everything from the first colon,
        // so "pro_year:base" gives "pro_year" and an id without a colon comes back whole.
        fun getActiveSubscriptionId(profile: AdaptyProfile?): String? {
            return profile?.subscriptions?.values?.firstOrNull {
                it.isActive && PremiumConfig.isPremiumProduct(it.vendorProductId)
            }?.vendorProductId?.substringBefore(':')
        }

        // Chooses the subscription by the same test as getActiveSubscriptionId; an unparsable
        // expiry gives null instead of throwing.
        fun getSubscriptionExpiry(profile: AdaptyProfile?): Instant? {
            return profile?.subscriptions?.values?.firstOrNull {
                it.isActive && PremiumConfig.isPremiumProduct(it.vendorProductId)
            }?.expiresAt?.let { runCatching { OffsetDateTime.parse(it, expiresAtFormatter).toInstant() }.getOrNull() }
        }

        /**
         * The payment data a store profile gives, under the names the profile callback fills it
         * by: the prime flag is the stored flag or an active prime subscription, the store is the
         * access level's product and the Neo licence flag is the stored one.
         */
        @Suppress("FunctionName")
        fun UserPaymentData(
            profileId: String,
            customerUserId: String?,
            isPremium: Boolean,
            hadPremium: Boolean,
            activeSubscriptionId: String?,
            isOnTrial: Boolean,
            usedRestore: Boolean,
            activeStore: String?,
            kindOfAccess: AccessKind,
            subscriptionExpiry: Instant?,
        ): UserPaymentData = unnamed.UserPaymentData(
            adaptyId = profileId,
            userCustomId = customerUserId,
            isPremium = isPremium,
            isPrime = hadPremium,
            primeSku = activeSubscriptionId,
            isTrialActive = isOnTrial,
            isNeoLicense = usedRestore,
            subscriptionType = activeStore,
            planType = kindOfAccess,
            storePrimeExpiresAt = subscriptionExpiry,
        )

    }

    override suspend fun showPaywall(config: ViewConfigState) {
        // The current promo id is cleared first, so a config that is not Loaded, or has no
        // promoId, leaves none set; the whole update runs in one edit transaction.
        context.dataStore.edit { preferences ->
            preferences.remove(currentPromoIdKey)
            (config as? ViewConfigState.Loaded)?.promoId?.let { id ->
                preferences[currentPromoIdKey] = id
                // Blank entries are filtered out because splitting an empty string gives [""].
                val existingIds = preferences[shownPromoIdsKey]?.split(",")?.filter { it.isNotBlank() } ?: emptyList()

                // Keeps each id once: with "a,b" saved, id "b" changes nothing, while "c" gives
                // "a,b,c".
                if (id !in existingIds) {
                    preferences[shownPromoIdsKey] = (existingIds + id).joinToString(",")
                }
            }
        }
    }

    /**
     * Null when no expiry was ever saved or saveSubscriptionState removed it.
     */
    override suspend fun getStorePrimeExpiresAt(): Instant? = context.dataStore.data.first()[storePrimeExpiresAtKey]?.let { Instant.ofEpochMilli(it) }

    override suspend fun restorePurchases(showAlert: Boolean): Result<UserPaymentData> {
        if (!showAlert) {
            // Without an alert, a settled state is returned as is: Completed gives its data and
            // Cancelled gives its error.
            when (val state = paywallState.value) {
                is PaywallState.Completed -> return Result.success(state.data)
                is PaywallState.Cancelled -> return Result.failure(state.error)
                PaywallState.Idle -> Unit
            }
        }

        // Both settings are read once and handed to the callback.
        val defaultRetryCount = settings.getDefaultRetryCount().first()
        val restoreOption = settings.getRestoreOption().first()

        // Suspends until RestorePurchasesCallback resumes it; only a success writes the premium
        // flag, so a failure leaves the saved value as it was.
        return suspendCancellableCoroutine<Result<UserPaymentData>> { continuation ->
            Adapty.restorePurchases(RestorePurchasesCallback(continuation, this@AdaptyRepository, restoreOption, defaultRetryCount))
        }.onSuccess { syncPremiumState(it.isPremium) }
    }

    override suspend fun checkStorePrimeStatus(forceCheck: Boolean): Boolean {
        if (forceCheck) {
            // A timeout yields null, which falls through to the saved flag.
            val profile = withTimeoutOrNull(PROFILE_TIMEOUT) {
                Adapty.suspendGetProfile().unwrap()
            }

            if (profile != null) {
                val activeSubId = getActiveSubscriptionId(profile)

                // Flag and expiry are written together, so when no active subscription is found
                // the saved expiry is removed.
                saveSubscriptionState(
                    isActive = activeSubId != null,
                    expiryDate = getSubscriptionExpiry(profile)
                )

                return activeSubId != null
            }
        }

        // False when nothing has been saved yet.
        return context.dataStore.data.first()[storePrimeSubscriptionKey] ?: false
    }

    override suspend fun identify(userID: String): Result<Unit> = suspendCancellableCoroutine { cont ->
        Adapty.identify(userID) { error ->
            cont.resume(if (error == null) Result.success(Unit) else Result.failure(error))
        }
    }

    override suspend fun isLastKnownPremium(): Boolean = context.dataStore.data.first()[lastKnownPremiumKey] ?: false

    /**
     * Unlike showPaywall, this leaves the current promo id alone and only adds to the shown list.
     */
    override suspend fun showPaywallFallback(config: ViewConfigState) {
        context.dataStore.edit { preferences ->
            (config as? ViewConfigState.Loaded)?.promoId?.let { id ->
                val existingIds = preferences[shownPromoIdsKey]?.split(",")?.filter { it.isNotBlank() } ?: emptyList()

                if (id !in existingIds) {
                    preferences[shownPromoIdsKey] = (existingIds + id).joinToString(",")
                }
            }
        }
    }

    override suspend fun syncPremiumState(isPremium: Boolean) {
        context.dataStore.edit { it[lastKnownPremiumKey] = isPremium }
    }

    override suspend fun saveSubscriptionState(isActive: Boolean, expiryDate: Instant?) {
        context.dataStore.edit { preferences ->
            preferences[storePrimeSubscriptionKey] = isActive
            // A null expiry removes the key, so no stale date is left behind.
            expiryDate?.let { preferences[storePrimeExpiresAtKey] = it.toEpochMilli() } ?: preferences.remove(storePrimeExpiresAtKey)
        }
    }

    override suspend fun trackAnalyticsState(isCompleted: Boolean) {
        context.dataStore.edit { it[initialPaywallPassedKey] = isCompleted }
    }

    override suspend fun applyProfileUpdate(result: UserPaymentData) {
        // The state is set before saving, so purchaseFlow emits and a later restorePurchases
        // without an alert returns this data.
        paywallState.value = PaywallState.Completed(data = result)
        syncPremiumState(result.isPremium)
    }

    override suspend fun updateProfile(params: ProfileParams): Result<Unit> = suspendCancellableCoroutine { continuation ->
        Adapty.updateProfile(AdaptyProfileParameters.Builder().withEmail(params.email).withExternalAnalyticsDisabled(null).build()) { error ->
            continuation.resume(if (error == null) Result.success(Unit) else Result.failure(error))
        }
    }

    override suspend fun trackTrialConversion(isTrialActive: Boolean) {
        val preferences = settings.preferences
        // A conversion is an active-to-inactive change: the previous flag must be read before
        // setTrialActive overwrites it. Saved true and now false fires the event once, after which
        // the saved false stops repeats.
        if (!isTrialActive) {
            val wasTrialActive = preferences.context.settingsDataStore.data
                .map { it[preferences.trialActiveKey] }
                .firstOrNull()

            if (wasTrialActive == true) AppAnalyticsManager.track(AnalyticsEvent("LuminarMobile_iOS_TrialConverted", 0))
        }
        preferences.setTrialActive(isTrialActive)
    }
}
