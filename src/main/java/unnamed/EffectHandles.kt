package unnamed

import androidx.compose.runtime.DisposableEffectResult
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.DisposableHandle

// What ActionLambda2's effect branches (kinds 1, 11 and 12) hold and release.

/** Where handles are registered; a released handle is no longer served (kind 1). */
interface HandleRegistry {
    fun release(handle: RegisteredHandle)
}

/** A handle a [HandleRegistry] serves until it is released. */
interface RegisteredHandle

/** A subscription kept until it is disposed (kind 11 disposes it and drops it). */
class ObserverHolder {
    @JvmField
    var subscription: DisposableHandle? = null
}

/** A waiter that is completed once (kind 11 completes it and drops it). */
class PendingHolder {
    @JvmField
    var waiter: CompletableDeferred<Unit>? = null
}

/** A context that children attach to while they are in the composition (kind 12). */
interface ActionContext {
    fun attach(child: ChildContext)

    fun detach(child: ChildContext)
}

/** A child of an [ActionContext]. */
interface ChildContext

/** What kind 12's effect leaves to do ([kind] 0): the child detaches from its context. */
class ChildState(@JvmField val kind: Int, @JvmField val receiver: ActionContext, @JvmField val context: ChildContext) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> receiver.detach(context)
            else -> throw IllegalArgumentException("No child state of kind $kind")
        }
    }
}
