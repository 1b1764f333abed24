// Stand-in for the paywall/subscription SDK's ConsumePurchaseUseCase (com.dornetia.sdk.billing), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.billing

import com.android.billingclient.api.BillingClient

class ConsumePurchaseUseCase {
    companion object {
        @JvmStatic
        fun c(useCase: ConsumePurchaseUseCase, client: BillingClient): Any = Unit
    }
}
