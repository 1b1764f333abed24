package unnamed

import java.time.Instant

/**
 * Snapshot of the user's purchase and access state.
 */
data class UserPaymentData(
    val adaptyId: String,
    val userCustomId: String?,
    @JvmField val isPremium: Boolean = true,
    val isPrime: Boolean = false,
    val primeSku: String? = null,
    val isTrialActive: Boolean = false,
    @JvmField val licenseSource: LicenseSource = LicenseSource.GOOGLE_PLAY,
    val isNeoLicense: Boolean = false,
    val subscriptionType: String? = null,
    val planType: AccessKind = AccessKind.UNKNOWN,
    val storePrimeExpiresAt: Instant? = null,
)
