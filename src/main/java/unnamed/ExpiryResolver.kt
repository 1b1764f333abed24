/*
 * Works out a license state from stored preferences. It returns null unless the active flag is
 * true; otherwise it combines the stored expiry text, the stored flags and, only when needed, the
 * two fetch callbacks into a UserPaymentData.
 */
package unnamed

import java.time.Instant
import kotlinx.coroutines.flow.first

internal object ExpiryResolver {
    /**
     * Matches digits, optional spaces and "mont" with an optional "h", so both "12 months" and
     * "3month" match.
     */
    val MONTH_PATTERN = Regex("(\\d+)\\s*month?", RegexOption.IGNORE_CASE)

    suspend fun resolveExpiry(
        dh: DispatcherHolder,
        fetchLifetime: suspend () -> Boolean,
        fetchTimeExpiry: suspend () -> Instant?,
    ): UserPaymentData? {
        val settings = dh.settings
        val licenseActive = PreferenceFlow(SettingsStores.dataStore(settings.context).data, settings, 25).first()
        if (licenseActive != true) return null
        // An expiry text counts as web lifetime only when it mentions lifetime and has no month
        // count: "Lifetime" counts, but "12 months lifetime" does not.
        val rawExpiry = PreferenceFlow(SettingsStores.dataStore(dh.settings.context).data, dh.settings, 26).first() as String?
        val webLifetime = rawExpiry != null &&
            !MONTH_PATTERN.containsMatchIn(rawExpiry) &&
            rawExpiry.contains("lifetime", ignoreCase = true)

        val storedLifetime = dh.lifetimeFlow().first() as Boolean
        // The lifetime check only runs for a web lifetime that is not stored yet.
        val encryptedLifetime = if (storedLifetime || !webLifetime) false else fetchLifetime()
        val webPaid = dh.webPaidFlow().first() as Boolean
        val hasToyIntegration = storedLifetime || encryptedLifetime
        // Expiry is fetched only for a lifetime confirmed by fetchLifetime; a lifetime that is
        // already stored leaves it null.
        val expiry = if (encryptedLifetime) {
            fetchTimeExpiry()
        } else {
            null
        }

        return UserPaymentData(
            userId = "",
            name = null,
            activationStatus = hasToyIntegration,
            expiryDate = expiry,
            source = LicenseSource.LICENSE_MANAGER,
            webLifetime = webPaid,
            rawExpiry = rawExpiry,
            planType = if (webLifetime) PlanType.LIFETIME else PlanType.UNKNOWN,
        )
    }
}
