// Stand-in for the paywall/subscription SDK's SubscriptionStatus (com.dornetia.sdk.models.entitlements), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.models.entitlements

/** Whether the user has an active subscription, and to what. */
sealed class SubscriptionStatus {
    class Active(val entitlements: Set<Entitlement>) : SubscriptionStatus()

    object Inactive : SubscriptionStatus() {
        @JvmStatic
        fun b(): Any = Unit
    }

    object Unknown : SubscriptionStatus() {
        @JvmStatic
        fun b(): Any = Unit
    }

    companion object {
        @JvmStatic
        fun a(): Any = Unit
    }
}
