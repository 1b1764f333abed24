// Stand-in for the paywall/subscription SDK's DornetiaPaywallActivity$initBottomSheetBehavior$4 (com.dornetia.sdk.paywall.view), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.paywall.view

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class `DornetiaPaywallActivity$initBottomSheetBehavior$4` {
    companion object {
        @JvmStatic
        fun a(behavior: BottomSheetBehavior<*>, view: View): Any = Unit
    }
}
