package unnamed

import kotlinx.coroutines.flow.SharingStarted

/**
 * The sharing strategies of the coroutines library under the names the code reads them by: the
 * eager start that view models share their state with, and the lazy one.
 */
object SharingPolicies {
    @JvmField
    val eager: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val lazy: SharingStarted = SharingStarted.Lazily

    @JvmField
    val started: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val defaultPolicy: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val DEFAULT: SharingStarted = SharingStarted.Eagerly

    @JvmField
    val standard: SharingStarted = SharingStarted.Eagerly
}

typealias SharingModes = SharingPolicies
typealias StateSharing = SharingPolicies
