// Stand-in for the paywall/subscription SDK's StateActor (com.dornetia.sdk.misc.primitives), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.misc.primitives

class StateActor<S, A> {
    companion object {
        @JvmStatic
        fun e(actor: StateActor<*, *>, state: Any?, action: TypedAction<*>): Any = Unit

        @JvmStatic
        fun f(reduce: Function2<*, *, *>, state: Any?, next: Function0<*>): Any = Unit

        @JvmStatic
        fun b(reduce: Function2<*, *, *>, action: TypedAction<*>, next: Function0<*>): Any = Unit

        @JvmStatic
        fun c(actor: StateActor<*, *>, reducer: Reducer<*>): Any = Unit
    }
}
