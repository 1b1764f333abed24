// Stand-in for the paywall/subscription SDK's DornetiaPaywallActivity (com.dornetia.sdk.paywall.view), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.paywall.view

import android.app.Activity
import android.content.res.Resources
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

class DornetiaPaywallActivity : Activity() {
    companion object {
        @JvmStatic
        fun o(view: View): Any = Unit

        @JvmStatic
        fun s(view: View): Any = Unit

        @JvmStatic
        fun m(error: Throwable): Any = Unit

        @JvmStatic
        fun p(activity: DornetiaPaywallActivity, resources: Resources): Any = Unit

        @JvmStatic
        fun v(behavior: BottomSheetBehavior<*>): Any = Unit
    }
}
