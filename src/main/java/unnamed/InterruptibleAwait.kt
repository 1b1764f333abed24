package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The suspend blocks that services launch over a target they hold, one chosen by [label]: a
 * Function2 of the coroutine scope and the continuation, as the coroutine builders take it.
 *
 * Label 12 waits for a future ([target], a ListenableFuture) without blocking and answers its
 * value (MultiStateSuspendLambda kind 5 blocks its thread on this wait).
 *
 * Label 17 is the sound manager's settings subscription: it follows the user's sound switch
 * (on when never set) and turns the manager's playback on and off with it.
 */
class InterruptibleAwait(
    @JvmField val label: Int,
    completion: Continuation<*>?,
    @JvmField val target: Any?,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Any? = when (label) {
            12 -> { { FutureSupport.await(target as com.google.common.util.concurrent.ListenableFuture<Any?>) } }
            17 -> { { followSoundSetting(target as SoundManager) } }
            else -> throw IllegalStateException("InterruptibleAwait has no block $label")
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }

    private suspend fun followSoundSetting(manager: SoundManager) {
        val store = manager.settings.source.settings
        StoreValueFlow(store.context.settingsDataStore.data, store, 17).collect { enabled ->
            manager.enabled = enabled as Boolean
        }
    }
}
