// Stand-in for the paywall/subscription SDK's PublicPresentationKt (com.dornetia.sdk.paywall.presentation), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.paywall.presentation

import com.dornetia.sdk.Dornetia

object PublicPresentationKt {
    @JvmStatic
        fun b(dornetia: Dornetia, placement: String): Any = Unit
}
