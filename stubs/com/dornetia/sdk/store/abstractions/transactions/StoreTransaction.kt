// Stand-in for the paywall/subscription SDK's StoreTransaction (com.dornetia.sdk.store.abstractions.transactions), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.store.abstractions.transactions

class StoreTransaction {
    companion object {
        @JvmStatic
        fun a(jsonBuilder: Any?): Any = Unit
    }
}
