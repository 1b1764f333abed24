// Stand-in for the paywall/subscription SDK's IdentityPersistenceInterceptor (com.dornetia.sdk.identity), which no registry here serves.
// The SDK's own machinery is not here, so none of it runs: its internal helpers that the program names do
// nothing and answer Unit.
package com.dornetia.sdk.identity

import com.dornetia.sdk.misc.primitives.Reducer
import com.dornetia.sdk.misc.primitives.StateActor
import com.dornetia.sdk.storage.Storage

class IdentityPersistenceInterceptor {
    companion object {
        @JvmStatic
        fun a(actor: StateActor<Any?, Any?>, storage: Storage, reducer: Reducer<Any?>, next: Function1<Any?, Any?>): Any = Unit
    }
}
