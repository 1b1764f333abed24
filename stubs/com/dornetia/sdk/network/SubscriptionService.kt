// Stand-in for the paywall/subscription SDK's SubscriptionService (com.dornetia.sdk.network), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.network

class SubscriptionService {
    companion object {
        @JvmStatic
        fun a(jsonBuilder: Any?): Any = Unit
    }
}
