// Stand-in for the Adapty SDK's AdaptySubscriptionUpdateParameters (com.adapty.models), which no registry here serves.
package com.adapty.models

/** The subscription a purchase replaces, and how. */
class AdaptySubscriptionUpdateParameters(
    val oldSubVendorProductId: String,
    val replacementMode: ReplacementMode,
) {
    enum class ReplacementMode {
        CHARGE_PRORATED_PRICE,
    }
}
