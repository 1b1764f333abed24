// Stand-in for the paywall/subscription SDK's TransactionReceipt (com.dornetia.sdk.models.entitlements), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.models.entitlements

class TransactionReceipt {
    class ProductType {
        companion object {
            @JvmStatic
            fun a(): Any = Unit
        }
    }
}
