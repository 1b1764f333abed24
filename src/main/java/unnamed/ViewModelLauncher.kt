package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/** Launches a view model's lowered block; bit 1 of mask means the empty context. */
object ViewModelLauncher {
    /**
     * A failure (other than a cancellation) of a [owner] that handles its failures
     * (CloudCoroutineDelegate) goes to it; any other owner's failure goes to the scope as usual.
     */
    @JvmStatic
    fun launch(owner: Any?, scope: CoroutineScope, context: CoroutineContext?, block: Function2<*, *, *>, mask: Int): Job {
        val launchContext = if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context
        val body = CoroutineBuilders.suspendBlock<Unit>(block)
        return if (owner is CloudCoroutineDelegate) {
            owner.launchSafely(scope, launchContext, body)
        } else {
            CoroutineBuilders.launch(scope, launchContext, null, block, 2)
        }
    }
}
