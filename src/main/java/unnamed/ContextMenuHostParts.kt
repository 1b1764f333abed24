package unnamed

import androidx.compose.runtime.Composer
import kotlin.coroutines.Continuation

// The pieces of the text context menu's host (ContentHolder) that name it: its show block and the
// restart of its Content (the mutex and the request are in ContextMenuSessions.kt).

/**
 * ContentHolder.Content run again with the arguments it last ran with ([kind] 0: no menu was
 * shown, 1: one was), forced to run (changed or 1).
 */
class HostRestartLambda(
    @JvmField val holder: ContentHolder,
    @JvmField val action: Function0<*>?,
    @JvmField val flags: Int,
    @JvmField val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        holder.Content(action, composer, ComposeChangedFlags.updateChangedFlags(flags or 1))
    }
}

/**
 * ContentHolder's show ([kind] 2), run holding its mutex: [request] is the holder's current
 * request until it is closed, then the holder shows none again.
 */
class ContextMenuShowBlock(
    @JvmField val holder: ContentHolder,
    @JvmField val request: PendingRequest,
    @JvmField val completion: Any?,
    @JvmField val kind: Int,
) : Function1<Continuation<Any?>, Any?> {
    override fun invoke(continuation: Continuation<Any?>): Any? = when (kind) {
        2 -> CoroutineBuilders.callSuspend(continuation) {
            holder.currentRequest.value = request
            try {
                request.awaitClose()
            } finally {
                holder.currentRequest.value = null
            }
        }
        else -> throw IllegalArgumentException("No show block of kind $kind")
    }
}
