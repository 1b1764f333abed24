// Stand-in for the paywall/subscription SDK's RestorationResult (com.dornetia.sdk.delegate), which no registry here serves.
package com.dornetia.sdk.delegate

/** How a restore through the app's purchase controller ended. */
sealed class RestorationResult {
    class Restored : RestorationResult()

    class Failed(val error: Throwable?) : RestorationResult()
}
