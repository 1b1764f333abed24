// Stand-in for the paywall/subscription SDK's Experiment (com.dornetia.sdk.models.triggers), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.models.triggers

class Experiment {
    class Variant {
        class VariantType {
            companion object {
                @JvmStatic
                fun a(): Any = Unit
            }
        }
    }
}
