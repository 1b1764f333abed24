/*
 * Holds a setup status together with an optional performance log string.
 */
package unnamed

internal data class SetupResult(
    val status: SetupStatus,
    val performanceLog: String?
)
