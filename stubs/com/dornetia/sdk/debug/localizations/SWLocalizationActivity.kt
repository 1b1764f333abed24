// Stand-in for the paywall/subscription SDK's SWLocalizationActivity (com.dornetia.sdk.debug.localizations), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.debug.localizations

import android.app.Activity

class SWLocalizationActivity : Activity() {
    companion object {
        @JvmStatic
        fun l(activity: SWLocalizationActivity, locale: String): Any = Unit

        @JvmStatic
        fun m(activity: SWLocalizationActivity): Any = Unit
    }
}
