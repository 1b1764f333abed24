// Stand-in for the paywall/subscription SDK's DornetiaEvent (com.dornetia.sdk.analytics.dornetia), which no registry here serves.
// No event is reported here.
package com.dornetia.sdk.analytics.dornetia

/** An event the SDK reports to the app's delegate. */
sealed class DornetiaEvent {
    /** A one-time (not recurring) product was bought. */
    class NonRecurringProductPurchase(val productId: String) : DornetiaEvent()
}
