// Stand-in for the paywall/subscription SDK's String_Helpers_ktKt (com.dornetia.sdk.misc), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.misc

object String_Helpers_ktKt {
    @JvmStatic
        fun a(match: MatchResult): Any = Unit
}
