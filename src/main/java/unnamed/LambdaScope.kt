package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext

/**
 * The scope a state-producing block runs in: the produced [state] (read and written through this
 * scope) and the context of the effect that runs the block.
 */
class LambdaScope(
    state: MutableState<Any?>,
    override val coroutineContext: CoroutineContext,
) : ProduceStateScope<Any?>, MutableState<Any?> by state {
    /** Suspends until the block's effect leaves the composition, then runs [onDispose]. */
    override suspend fun awaitDispose(onDispose: () -> Unit): Nothing {
        try {
            suspendCancellableCoroutine<Nothing> { }
        } finally {
            onDispose()
        }
    }
}
