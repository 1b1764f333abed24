// Stand-in for the paywall/subscription SDK's AutomaticPurchaseController (com.dornetia.sdk.store), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.store

import com.dornetia.sdk.models.entitlements.Entitlement

class AutomaticPurchaseController {
    companion object {
        @JvmStatic
        fun a(entitlement: Entitlement): Any = Unit
    }
}
