// Stand-in for the paywall/subscription SDK's LocaleAdapter (com.dornetia.sdk.debug.localizations), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.debug.localizations

import android.view.View

class LocaleAdapter {
    class LocaleViewHolder {
        companion object {
            @JvmStatic
            fun a(onClick: Function1<*, *>, option: LocalizationOption, view: View): Any = Unit
        }
    }
}
