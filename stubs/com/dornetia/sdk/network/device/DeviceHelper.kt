// Stand-in for the paywall/subscription SDK's DeviceHelper (com.dornetia.sdk.network.device), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.network.device

import android.content.Context

class DeviceHelper {
    companion object {
        @JvmStatic
        fun i(context: Context): Any = Unit

        @JvmStatic
        fun d(): Any = Unit
    }
}
