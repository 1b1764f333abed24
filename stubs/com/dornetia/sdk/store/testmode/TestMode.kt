// Stand-in for the paywall/subscription SDK's TestMode (com.dornetia.sdk.store.testmode), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.store.testmode

class TestMode {
    companion object {
        @JvmStatic
        fun a(): Any = Unit

        @JvmStatic
        fun b(): Any = Unit

        @JvmStatic
        fun c(): Any = Unit

        @JvmStatic
        fun d(): Any = Unit
    }
}
