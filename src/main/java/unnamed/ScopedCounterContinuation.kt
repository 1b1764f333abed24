/*
 * Stores the host's current count in a shared reference, runs a scoped block in the scope's
 * context, then optionally publishes the key with that count.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

class ScopedCounterContinuation(
    private val countRef: Ref.IntRef,
    private val host: Cache,
    private val key: Any?,
    private val shouldNotify: Boolean,
) {
    suspend fun invokeSuspend(scope: CoroutineScope2) {
        val result = host.sizeProvider()
        val value = result.count()
        countRef.element = value.toInt()
        // A closed scope throws after the count is stored, so the reference still holds the new
        // value.
        if (scope.closed.get()) {
            throw IllegalStateException("This scope has already been closed.")
        }

        withContext(
            scope.coroutineContext,
            ScopedBlock(scope, key, null),
        )
        if (shouldNotify) {
            host.changes.publish(
                ValueResult(key, key?.hashCode() ?: 0, countRef.element),
            )
        }
    }
}
