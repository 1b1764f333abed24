// Stand-in for the paywall/subscription SDK's InternalGetPaywallKt (com.dornetia.sdk.paywall.presentation.get_paywall), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.paywall.presentation.get_paywall

import com.dornetia.sdk.paywall.presentation.internal.state.PaywallState

object InternalGetPaywallKt {
    @JvmStatic
        fun a(state: PaywallState): Any = Unit
}
