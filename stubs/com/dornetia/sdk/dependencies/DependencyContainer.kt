// Stand-in for the paywall/subscription SDK's DependencyContainer (com.dornetia.sdk.dependencies), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.dependencies

import com.dornetia.sdk.misc.CurrentActivityTracker

class DependencyContainer {
    companion object {
        @JvmStatic
        fun K(): Any = Unit

        @JvmStatic
        fun z(): Any = Unit

        @JvmStatic
        fun H(tracker: CurrentActivityTracker): Any = Unit
    }
}
