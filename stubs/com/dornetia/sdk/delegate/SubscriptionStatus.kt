// Stand-in for the paywall/subscription SDK's SubscriptionStatus (com.dornetia.sdk.delegate), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.delegate

class SubscriptionStatus {
    companion object {
        @JvmStatic
        fun a(): Any = Unit
    }
}
