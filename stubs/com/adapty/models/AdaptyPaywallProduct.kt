// Stand-in for the Adapty SDK's AdaptyPaywallProduct (com.adapty.models), which no registry here serves.
package com.adapty.models

import com.android.billingclient.api.ProductDetails
import java.math.BigDecimal

/** A store product offered on a paywall. */
class AdaptyPaywallProduct(
    val vendorProductId: String,
    val productDetails: ProductDetails,
    val price: Price,
) {
    class Price(
        val amount: BigDecimal,
        val localizedString: String,
    )

    override fun toString(): String = "AdaptyPaywallProduct(vendorProductId=$vendorProductId)"
}
