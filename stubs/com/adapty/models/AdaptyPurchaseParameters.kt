// Stand-in for the Adapty SDK's AdaptyPurchaseParameters (com.adapty.models), which no registry here serves.
package com.adapty.models

/** Extra parameters of a purchase, such as the subscription it replaces. */
class AdaptyPurchaseParameters private constructor(
    val subscriptionUpdateParams: AdaptySubscriptionUpdateParameters?,
) {
    class Builder {
        private var subscriptionUpdateParams: AdaptySubscriptionUpdateParameters? = null

        fun withSubscriptionUpdateParams(params: AdaptySubscriptionUpdateParameters?): Builder =
            apply { subscriptionUpdateParams = params }

        fun build(): AdaptyPurchaseParameters = AdaptyPurchaseParameters(subscriptionUpdateParams)
    }

    companion object {
        @JvmField
        val Empty = AdaptyPurchaseParameters(null)
    }
}
