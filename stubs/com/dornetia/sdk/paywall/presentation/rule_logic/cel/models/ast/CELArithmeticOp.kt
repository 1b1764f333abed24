// Stand-in for the paywall/subscription SDK's CELArithmeticOp (com.dornetia.sdk.paywall.presentation.rule_logic.cel.models.ast), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.paywall.presentation.rule_logic.cel.models.ast

class CELArithmeticOp {
    class Add {
        companion object {
            @JvmStatic
            fun b(): Any = Unit
        }
    }

    class Divide {
        companion object {
            @JvmStatic
            fun b(): Any = Unit
        }
    }

    class Modulus {
        companion object {
            @JvmStatic
            fun b(): Any = Unit
        }
    }

    class Multiply {
        companion object {
            @JvmStatic
            fun b(): Any = Unit
        }
    }

    class Subtract {
        companion object {
            @JvmStatic
            fun b(): Any = Unit
        }
    }

    companion object {
        @JvmStatic
        fun a(): Any = Unit
    }
}
