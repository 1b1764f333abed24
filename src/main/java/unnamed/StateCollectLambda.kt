package unnamed

import kotlin.jvm.internal.Ref

class StateCollectLambda(private val collectedRef: Ref.ObjectRef<Any?>, private val stateHolder: StateHolder2) {

    /** Hands each held value to [state] and waits for the next one until a terminal value arrives. */
    suspend fun collect(state: (Any?) -> Unit) {
        while (true) {
            val latestValue = collectedRef.element
            // NoValue and ErrorValue both end collection; nothing is sent to state for them.
            if (latestValue is NoValue || latestValue is ErrorValue) return
            // Values that are not ValueHolder are skipped without ending the loop.
            val unwrapped = latestValue as? ValueHolder
            unwrapped?.let {
                state(it)
            }
            collectedRef.element = stateHolder.updates?.receive()
        }
    }


}
