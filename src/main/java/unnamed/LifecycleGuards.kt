package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Runs a block only while a lifecycle stands at a state (lifecycle-runtime-compose's dropUnlessStateIsAtLeast). */
object LifecycleGuards {
    /** Runs [block] if [owner]'s lifecycle is at least [state]; drops it otherwise. */
    @JvmStatic
    fun runIfAtLeast(owner: LifecycleOwner, state: Lifecycle.State, block: () -> Unit) {
        if (owner.lifecycle.currentState.isAtLeast(state)) {
            block()
        }
    }
}
