// Stand-in for the paywall/subscription SDK's TriggerPreloadBehavior (com.dornetia.sdk.models.triggers), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.models.triggers

class TriggerPreloadBehavior {
    companion object {
        @JvmStatic
        fun a(): Any = Unit
    }
}
