package unnamed

import java.time.Instant
import kotlinx.coroutines.flow.Flow

/**
 * The billing repository: restores and checks purchases, remembers the last known premium state,
 * and keeps the store's prime subscription and the paywall promos. AdaptyRepository implements it.
 */
interface LicenseHolder {
    /** The payment data of each completed purchase or restore, as it arrives. */
    val purchaseFlow: Flow<UserPaymentData>

    suspend fun showPaywall(config: ViewConfigState)

    suspend fun getStorePrimeExpiresAt(): Instant?

    suspend fun restorePurchases(showAlert: Boolean): Result<UserPaymentData>

    suspend fun checkStorePrimeStatus(forceCheck: Boolean): Boolean

    suspend fun identify(userID: String): Result<Unit>

    suspend fun isLastKnownPremium(): Boolean

    suspend fun showPaywallFallback(config: ViewConfigState)

    suspend fun syncPremiumState(isPremium: Boolean)

    suspend fun saveSubscriptionState(isActive: Boolean, expiryDate: Instant?)

    suspend fun trackAnalyticsState(isCompleted: Boolean)

    suspend fun applyProfileUpdate(result: UserPaymentData)

    suspend fun updateProfile(params: ProfileParams): Result<Unit>

    suspend fun trackTrialConversion(isTrialActive: Boolean)
}
