/*
 * Turns a stream of preferences snapshots into a stream of one setting. Each value received is
 * cast to Preferences, and the key chosen by index is looked up in the keys object, with a default
 * where the branch gives one. The result goes to the downstream collector, and since index is
 * fixed at construction, an instance always serves the same setting.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import java.time.Instant

/**
 * Reads one setting, chosen by [index], from each preferences snapshot and passes it on downstream.
 */
class PrefsFlowMapper(
    val downstreamCollector: FlowCollector<Any?>,
    val keys: UserSettingsStore,
    val index: Int
) : FlowCollector<Any?> {

    /**
     * Every branch emits exactly once, so each snapshot yields one downstream value; a value that
     * is not Preferences throws ClassCastException before anything is emitted.
     */
    override suspend fun emit(value: Any?) {
        val preferences = value as Preferences
        // Branches match by value, not by order; any index outside 0 to 25, such as 26 or -1,
        // falls to the else branch and emits the membership type.
        when (index) {
            // Branches without a default emit null when the key is absent.
            0  -> downstreamCollector.emit(preferences[keys.userToken])
            1  -> downstreamCollector.emit(preferences[keys.cachePath])
            2  -> downstreamCollector.emit(preferences[keys.cloudToken])
            3  -> downstreamCollector.emit(preferences[keys.developerModeEnabled] ?: false)
            // For an absent key, == true and ?: false both give false.
            4  -> downstreamCollector.emit(preferences[keys.userHasStoreLicense] == true)
            22 -> downstreamCollector.emit(preferences[keys.mlAssetsPath])
            21 -> downstreamCollector.emit(preferences[keys.miplAssetsPath])
            23 -> downstreamCollector.emit(preferences[keys.userEmail])
            24 -> downstreamCollector.emit(preferences[keys.userId])
            15 -> downstreamCollector.emit(preferences[keys.primeTabPaywallDismissed] ?: false)
            16 -> downstreamCollector.emit(preferences[keys.isPrimeUser] == true)
            11 -> downstreamCollector.emit(preferences[keys.neoLicense] == true)
            20 -> {
                val isWebUser = preferences[keys.isLuminarWebUser] == true
                // The stored epoch milliseconds become an Instant, so 0 gives
                // 1970-01-01T00:00:00Z; an absent key gives null.
                val primeExpiresAt = preferences[keys.primeExpiresAt]?.let { Instant.ofEpochMilli(it as Long) }
                val hasUsedPrimeBefore = preferences[keys.hasUsedPrimeBefore] == true
                // All five fields come from the same snapshot, so the emitted details are
                // consistent with one another.
                val mobileSubscription = keys.mobileSubscription.read(preferences)
                val webSubscription = keys.webSubscription.read(preferences)

                downstreamCollector.emit(
                    LicenseDetails(
                        isWebUser = isWebUser,
                        primeExpiresAt = primeExpiresAt,
                        hasUsedPrimeBefore = hasUsedPrimeBefore,
                        mobile = mobileSubscription,
                        web = webSubscription
                    )
                )
            }
            19 -> downstreamCollector.emit(preferences[keys.iterableIsTrialUser] ?: false)
            14 -> downstreamCollector.emit(preferences[keys.onboardingCompleted] ?: false)
            // Sound, haptics, cellular sync and cloud sync default to true when unset, the other
            // defaulted flags to false.
            17 -> downstreamCollector.emit(preferences[keys.soundEnabled] ?: true)
            9  -> downstreamCollector.emit(preferences[keys.hapticEnabled] ?: true)
            6  -> downstreamCollector.emit(preferences[keys.educationIndicatorVisible] ?: false)
            12 -> downstreamCollector.emit(preferences[keys.isNeedToShowReminder] ?: false)
            10 -> downstreamCollector.emit(preferences[keys.hdrTourCompleted] ?: false)
            13 -> downstreamCollector.emit(preferences[keys.neoCatalogBannerDismissed] ?: false)
            7  -> downstreamCollector.emit(preferences[keys.eraseTourCompleted] ?: false)
            8  -> downstreamCollector.emit(preferences[keys.isFirstLoginCompleted] ?: false)
            18 -> downstreamCollector.emit(preferences[keys.useCellularForSyncEnabled] ?: true)
            5 -> downstreamCollector.emit(preferences[keys.cloudSyncEnabled] ?: true)
            25 -> downstreamCollector.emit(preferences[keys.userHasMembership])
            else -> downstreamCollector.emit(preferences[keys.userMembershipType])
        }
    }
}
