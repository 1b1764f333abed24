// Stand-in for the paywall/subscription SDK's CELMember (com.dornetia.sdk.paywall.presentation.rule_logic.cel.models.ast), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.paywall.presentation.rule_logic.cel.models.ast

class CELMember {
    class Fields {
        companion object {
            @JvmStatic
            fun b(entry: Pair<*, *>): Any = Unit
        }
    }
}
