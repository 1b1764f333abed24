package unnamed

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import java.time.Instant

/**
 * One subscription (mobile or web) kept in the user settings, each field under a key that starts
 * with [name]. A subscription that was never saved, or was cleared, reads as null.
 */
class StoredSubscription(val name: String) {
    val source = StringValue("${name}_source")
    val interval = StringValue("${name}_interval")
    val expiresAt = StringValue("${name}_expires_at")
    val trialExpiresAt = StringValue("${name}_trial_expires_at")
    val hasUsedTrialBefore = StringValue("${name}_has_used_trial_before")

    fun read(preferences: Preferences): AppSubscription? {
        // The trial flag is written with every saved subscription, so its absence means none.
        val usedTrial = preferences[hasUsedTrialBefore] as Boolean? ?: return null
        return AppSubscription(
            source = (preferences[source] as String?)?.let { stored -> LicenseSource.entries.find { it.name == stored } },
            interval = (preferences[interval] as String?)?.let { stored -> SubscriptionInterval.entries.find { it.name == stored } },
            expiresAt = (preferences[expiresAt] as Long?)?.let { Instant.ofEpochMilli(it) },
            trialExpiresAt = (preferences[trialExpiresAt] as Long?)?.let { Instant.ofEpochMilli(it) },
            hasUsedTrialBefore = usedTrial,
        )
    }

    /** Writes [subscription]'s fields; null clears them all. */
    fun save(preferences: MutablePreferences, subscription: AppSubscription?) {
        preferences.setValue(source, subscription?.source?.name)
        preferences.setValue(interval, subscription?.interval?.name)
        preferences.setValue(expiresAt, subscription?.expiresAt?.toEpochMilli())
        preferences.setValue(trialExpiresAt, subscription?.trialExpiresAt?.toEpochMilli())
        preferences.setValue(hasUsedTrialBefore, subscription?.hasUsedTrialBefore)
    }
}
