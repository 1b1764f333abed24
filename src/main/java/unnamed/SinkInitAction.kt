package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * What the analytics forwarder starts when it is made (kind 1), a suspend lambda of its scope: it
 * follows the signed-in user's id in the user settings and hands each id to the analytics client,
 * so the client's events carry the user. A signed-out state (no id) leaves the client's user as it
 * was.
 */
class SinkInitAction(
    @JvmField val kind: Int,
    completion: Continuation<*>?,
    @JvmField val forwarder: EventForwarder2,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { followUserId() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun followUserId() {
        val settings = forwarder.scope.settings
        SettingsDataStore.of(settings.context).data
            .map { it[settings.userId] as? String }
            .distinctUntilChanged()
            .collect { userId ->
                if (userId != null) {
                    forwarder.sink.setUserId(userId)
                }
            }
    }
}
