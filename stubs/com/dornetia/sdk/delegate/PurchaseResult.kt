// Stand-in for the paywall/subscription SDK's PurchaseResult (com.dornetia.sdk.delegate), which no registry here serves.
package com.dornetia.sdk.delegate

/** How a purchase through the app's purchase controller ended. */
sealed class PurchaseResult {
    class Cancelled : PurchaseResult()

    class Purchased : PurchaseResult()

    class Pending : PurchaseResult()

    class Failed(val errorMessage: String) : PurchaseResult()
}
