package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * A cloud screen task launched on the view model's scope, as [kind] says: 5 (ActionLambda2 kind
 * 24, once a drag of the screen's images has its data) clears the selection, leaving the dialog
 * open and showing no message.
 */
class CloudSyncLambda(
    @JvmField val viewModel: CloudSyncViewModel,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
        when (kind) {
            5 -> viewModel.resetSelection(null, false)
            else -> throw IllegalArgumentException("No cloud screen task of kind $kind")
        }
    }
}
