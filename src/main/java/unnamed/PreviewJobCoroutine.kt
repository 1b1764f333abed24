/*
 * Suspending block that awaits the deferred and then calls ChatViewModel.onDeferredCompleted with
 * the owner; the deferred is cancelled afterwards, whether it finished normally or threw.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

class PreviewJobCoroutine(val deferred: Deferred<*>, val owner: ChatViewModel, val kind: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            deferred.await()
            ChatViewModel.onDeferredCompleted(owner)
        } catch (e: Throwable) {
            deferred.cancel()
            throw e
        }
        deferred.cancel()
    }
}
