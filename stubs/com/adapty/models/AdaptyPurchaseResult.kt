// Stand-in for the Adapty SDK's AdaptyPurchaseResult (com.adapty.models), which no registry here serves.
package com.adapty.models

/** How a purchase ended. */
sealed class AdaptyPurchaseResult {
    class Success(val profile: AdaptyProfile) : AdaptyPurchaseResult()

    object UserCanceled : AdaptyPurchaseResult()

    object Pending : AdaptyPurchaseResult()
}
