// Stand-in for the paywall/subscription SDK's QueryProductDetailsUseCase (com.dornetia.sdk.billing), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ProductDetails

class QueryProductDetailsUseCase {
    companion object {
        @JvmStatic
        fun d(useCase: QueryProductDetailsUseCase, productIds: Set<*>, client: BillingClient): Any = Unit

        /** The product's id. */
        @JvmStatic
        fun c(details: ProductDetails): String = details.productId
    }
}
