// Stand-in for the paywall/subscription SDK's DebugView (com.dornetia.sdk.debug), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.debug

class DebugView {
    companion object {
        @JvmStatic
        fun n(view: DebugView, text: String): Any = Unit

        @JvmStatic
        fun q(view: DebugView): Any = Unit

        @JvmStatic
        fun p(view: DebugView): Any = Unit

        @JvmStatic
        fun k(view: DebugView): Any = Unit

        @JvmStatic
        fun l(view: DebugView): Any = Unit

        @JvmStatic
        fun w(view: DebugView): Any = Unit

        @JvmStatic
        fun o(view: DebugView): Any = Unit

        @JvmStatic
        fun u(view: DebugView): Any = Unit
    }
}
