// Stand-in for the paywall/subscription SDK's TriggerResult (com.dornetia.sdk.models.triggers), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.models.triggers

/** What a placement led to. */
sealed class TriggerResult {
    object NoAudienceMatch : TriggerResult() {
        @JvmStatic
        fun b(): Any = Unit
    }

    object PlacementNotFound : TriggerResult() {
        @JvmStatic
        fun b(): Any = Unit
    }

    companion object {
        @JvmStatic
        fun a(): Any = Unit
    }
}
