// Stand-in for the paywall/subscription SDK's SequentialActor (com.dornetia.sdk.misc.primitives), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.misc.primitives

class SequentialActor<T> {
    companion object {
        @JvmStatic
        fun g(actor: SequentialActor<Any>, action: TypedAction<Any>, state: Any?): Any = Unit
    }
}
