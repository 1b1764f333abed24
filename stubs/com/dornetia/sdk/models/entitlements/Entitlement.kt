// Stand-in for the paywall/subscription SDK's Entitlement (com.dornetia.sdk.models.entitlements), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.models.entitlements

/** Something a subscription gives access to. */
data class Entitlement(val id: String) {
    class Type {
        companion object {
            @JvmStatic
            fun a(): Any = Unit
        }
    }
}
