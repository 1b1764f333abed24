// Stand-in for the paywall/subscription SDK's CELExpression (com.dornetia.sdk.paywall.presentation.rule_logic.cel.models.ast), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.paywall.presentation.rule_logic.cel.models.ast

class CELExpression {
    class FunctionCall {
        companion object {
            @JvmStatic
            fun b(expression: CELExpression): Any = Unit
        }
    }

    class List {
        companion object {
            @JvmStatic
            fun b(expression: CELExpression): Any = Unit
        }
    }

    class Map {
        companion object {
            @JvmStatic
            fun b(entry: Pair<*, *>): Any = Unit
        }
    }
}
