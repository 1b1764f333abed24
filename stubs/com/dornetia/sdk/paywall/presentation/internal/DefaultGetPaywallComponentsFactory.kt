// Stand-in for the paywall/subscription SDK's DefaultGetPaywallComponentsFactory (com.dornetia.sdk.paywall.presentation.internal), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.paywall.presentation.internal

class DefaultGetPaywallComponentsFactory {
    companion object {
        @JvmStatic
        fun a(factory: DefaultGetPaywallComponentsFactory): Any = Unit
    }
}
