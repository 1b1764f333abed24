/*
 * Snapshot of a subscription's source, interval, expiry and trial instants, and prior trial use.
 */
package unnamed

import java.time.Instant

data class AppSubscription(
        val source: LicenseSource?,
        val interval: SubscriptionInterval?,
        val expiresAt: Instant?,
        val trialExpiresAt: Instant?,
        val hasUsedTrialBefore: Boolean
)
