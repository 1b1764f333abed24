package unnamed

/**
 * The licence the settings screens show: free, a subscription of some months, lifetime, a web
 * licence, or a store product shown by its own description.
 */
sealed interface LicenseState

object FreemiumLicense : LicenseState {
    override fun toString(): String = "FreemiumLicense"
}

data class MonthlyLicense(val months: Int) : LicenseState

object LifetimeLicense : LicenseState {
    override fun toString(): String = "LifetimeLicense"
}

object WebLicense : LicenseState {
    override fun toString(): String = "WebLicense"
}

data class CustomLicense(val label: String) : LicenseState
