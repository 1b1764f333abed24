// Stand-in for the paywall/subscription SDK's ConfigState (com.dornetia.sdk.config.models), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.config.models

class ConfigState {
    class Updates {
        class SetFailed {
            companion object {
                /** Leaves the state as it is. */
                @JvmStatic
                fun a(error: Throwable?, attempt: Int, state: ConfigState?): ConfigState? = state
            }
        }
    }
}
