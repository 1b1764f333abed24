/*
 * Makes each call on the delegate wait until a SuspendLatch opens, suspending cancellably while it
 * is closed.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlinx.coroutines.suspendCancellableCoroutine

internal class LockedContext(
    private val delegate: SuspendingElement,
) : SuspendingElement {

    private val lock = SuspendLatch(5)

    override suspend fun runWithCallback(callback: Function1<*, *>): Any? {
        // The flag is read under the latch monitor, and an open latch goes straight to the
        // delegate.
        val open = synchronized(lock.monitor) { lock.open }
        // Wait until the latch is opened before delegating
        if (!open)
            suspendCancellableCoroutine<Unit> { cancellable ->
                synchronized(lock.monitor) {
                    // The continuation is registered under the same monitor, so whatever opens the
                    // latch can find it.
                    lock.awaiters.add(cancellable)
                }
                // Cancelling the wait runs a CancelHandler built from the latch and this
                // continuation.
                cancellable.invokeOnCancellation(CancelHandler(11, lock, cancellable))
            }
        return delegate.runWithCallback(callback)
    }
}
