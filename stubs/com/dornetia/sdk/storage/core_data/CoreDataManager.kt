// Stand-in for the paywall/subscription SDK's CoreDataManager (com.dornetia.sdk.storage.core_data), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.storage.core_data

import android.content.Context

class CoreDataManager {
    companion object {
        @JvmStatic
        fun a(context: Context): Any = Unit
    }
}
