// Stand-in for the paywall/subscription SDK's StoreTransactionState (com.dornetia.sdk.store.abstractions.transactions), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.store.abstractions.transactions

class StoreTransactionState {
    class Deferred {
        companion object {
            @JvmStatic
            fun a(): Any = Unit
        }
    }

    class Failed {
        companion object {
            @JvmStatic
            fun a(): Any = Unit
        }
    }

    class Purchased {
        companion object {
            @JvmStatic
            fun a(): Any = Unit
        }
    }

    class Purchasing {
        companion object {
            @JvmStatic
            fun a(): Any = Unit
        }
    }

    class Restored {
        companion object {
            @JvmStatic
            fun a(): Any = Unit
        }
    }
}
