package unnamed

/**
 * The state of one prime asset pack (skies, filters, presets) as PrimeAssetsDelivery tracks it:
 * not asked for yet ([Pending]), downloading ([DownloadingState]), waiting for Wi-Fi or the user's
 * consent ([Waiting]), installed ([Installed]) or failed ([Failed]).
 */
interface ClassHolder

/** The prime pack state under the name PrimeAssetsDelivery gives it. */
typealias PackStatus = ClassHolder

/** Not requested, or cancelled. */
object Pending : ClassHolder {
    override fun toString(): String = "Pending"
}

/** The pack is installed and its files can be read. */
object Installed : ClassHolder {
    override fun toString(): String = "Installed"
}

/** The pack failed to download. */
object Failed : ClassHolder {
    override fun toString(): String = "Failed"
}

/** The pack waits for Wi-Fi or for the user's consent to use mobile data; [mb] megabytes are to come. */
data class Waiting(val mb: Int) : ClassHolder
