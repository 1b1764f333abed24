// Stand-in for the paywall/subscription SDK's IdentityManager (com.dornetia.sdk.identity), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.identity

class IdentityManager {
    companion object {
        @JvmStatic
        fun a(id: String): Any = Unit

        @JvmStatic
        fun b(): Any = Unit
    }
}
