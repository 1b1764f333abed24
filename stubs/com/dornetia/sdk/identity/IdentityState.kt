// Stand-in for the paywall/subscription SDK's IdentityState (com.dornetia.sdk.identity), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.identity

class IdentityState {
    class Updates {
        class AssignmentsCompleted {
            companion object {
                /** Leaves the state as it is. */
                @JvmStatic
                fun a(state: IdentityState): IdentityState = state
            }
        }

        class BeginAttributes {
            companion object {
                /** Leaves the state as it is. */
                @JvmStatic
                fun a(state: IdentityState): IdentityState = state
            }
        }

        class BeginReset {
            companion object {
                /** Leaves the state as it is. */
                @JvmStatic
                fun a(state: IdentityState): IdentityState = state
            }
        }

        class EndAttributes {
            companion object {
                /** Leaves the state as it is. */
                @JvmStatic
                fun a(state: IdentityState): IdentityState = state
            }
        }

        class EndReset {
            companion object {
                /** Leaves the state as it is. */
                @JvmStatic
                fun a(state: IdentityState): IdentityState = state
            }
        }

        class Reset {
            companion object {
                /** Leaves the state as it is. */
                @JvmStatic
                fun a(state: IdentityState): IdentityState = state
            }
        }

        class SeedSkipped {
            companion object {
                /** Leaves the state as it is. */
                @JvmStatic
                fun a(state: IdentityState): IdentityState = state
            }
        }

        class BeginIdentify {
            companion object {
                /** Leaves the state as it is. */
                @JvmStatic
                fun a(id: String, state: IdentityState): IdentityState = state
            }
        }

        class EndIdentify {
            companion object {
                /** Leaves the state as it is. */
                @JvmStatic
                fun a(id: String, state: IdentityState): IdentityState = state
            }
        }
    }
}
