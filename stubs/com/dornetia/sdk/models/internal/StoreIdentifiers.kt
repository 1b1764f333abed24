// Stand-in for the paywall/subscription SDK's StoreIdentifiers (com.dornetia.sdk.models.internal), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.models.internal

class StoreIdentifiers {
    companion object {
        @JvmStatic
        fun a(): Any = Unit
    }
}
