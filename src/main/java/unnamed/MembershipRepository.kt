package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.first

/**
 * The user's Prime membership as the card lists (presets, filters, skies) read it: the plan the
 * user settings record for the account, and the store subscription the billing repository keeps in
 * its own preferences ([settingsStore]). Both are written only by the licence and store checks;
 * nothing here makes a user a member on its own.
 */
class MembershipRepository(
    @JvmField val settings: UserSettingsStore,
    @JvmField val settingsStore: DataStoreSettings,
) {
    /** The account's plan as the user settings record it: whether it is a Prime user. */
    suspend fun currentPlan(): Boolean {
        val stored = SettingsDataStore.of(settings.context).data.first()[settings.isPrimeUser]
        // The flag is written as a Boolean or as its text.
        return stored == true || stored == "true"
    }

    /** A member when the account's plan or the store's Prime subscription says so. */
    fun resolve(plan: Boolean, storeSubscription: Boolean): Boolean = plan || storeSubscription

    /**
     * Asks the store for the Prime subscription again (with the store itself when [force] is set,
     * else from what it last reported) and gives the result.
     */
    suspend fun refresh(force: Boolean?): Boolean = settingsStore.source.checkStorePrimeStatus(force == true)
}

/** The billing repository's own preferences, where it records the store's Prime subscription. */
class DataStoreSettings(@JvmField val source: AdaptyRepository)

/** Whether [preferences] (the billing repository's) record an active store Prime subscription. */
fun AdaptyRepository.read(preferences: Preferences): Boolean = preferences[storePrimeSubscriptionKey] ?: false
