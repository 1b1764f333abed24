/*
 * Prime status plus optional mobile and web subscriptions for a user.
 */
package unnamed

import java.time.Instant

data class LicenseDetails(
    val isWebUser: Boolean,
    val primeExpiresAt: Instant?,
    val hasUsedPrimeBefore: Boolean,
    val mobile: AppSubscription?,
    val web: AppSubscription?
)
