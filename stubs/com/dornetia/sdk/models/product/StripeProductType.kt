// Stand-in for the paywall/subscription SDK's StripeProductType (com.dornetia.sdk.models.product), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.models.product

class StripeProductType {
    class StripeSubscriptionPeriod {
        class Unit {
            companion object {
                @JvmStatic
                fun a(): Any = kotlin.Unit
            }
        }
    }

    class SubscriptionIntroductoryOffer {
        class PaymentMethod {
            companion object {
                @JvmStatic
                fun a(): Any = kotlin.Unit
            }
        }
    }
}
