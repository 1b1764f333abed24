// Stand-in for the paywall/subscription SDK's GoogleBillingWrapper (com.dornetia.sdk.billing), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryPurchasesParams

class GoogleBillingWrapper {
    companion object {
        @JvmStatic
        fun h(result: BillingResult, wrapper: GoogleBillingWrapper): Any = Unit

        @JvmStatic
        fun f(callback: Function1<Any?, Unit>, error: BillingError): Any = Unit

        @JvmStatic
        fun l(callback: GetStoreProductsCallback, error: BillingError): Any = Unit

        @JvmStatic
        fun e(wrapper: GoogleBillingWrapper, requested: Set<*>, found: LinkedHashSet<*>, missing: Set<*>, products: Map<*, *>, callback: GetStoreProductsCallback, details: List<*>): Any = Unit

        @JvmStatic
        fun k(wrapper: GoogleBillingWrapper): Any = Unit

        @JvmStatic
        fun b(params: QueryPurchasesParams, continuation: Any?, client: BillingClient): Any = Unit

        @JvmStatic
        fun c(wrapper: GoogleBillingWrapper, callback: GetStoreProductsCallback, error: BillingError): Any = Unit

        @JvmStatic
        fun j(callback: Any?, result: BillingResult, purchases: List<Purchase>): Any = Unit
    }
}
