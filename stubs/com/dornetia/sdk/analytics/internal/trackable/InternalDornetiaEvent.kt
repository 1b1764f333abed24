// Stand-in for the paywall/subscription SDK's InternalDornetiaEvent (com.dornetia.sdk.analytics.internal.trackable), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.analytics.internal.trackable

import com.dornetia.sdk.models.entitlements.Entitlement

class InternalDornetiaEvent {
    class SubscriptionStatusDidChange {
        companion object {
            @JvmStatic
            fun a(entitlement: Entitlement): Any = Unit
        }
    }
}
