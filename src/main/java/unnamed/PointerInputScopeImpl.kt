/*
 * Acts as the receiver for one pointer-input handler, forwarding density conversion to the owning
 * node and standing in as the continuation the handler finishes through. awaitPointerEvent stores
 * the requested pass and the suspended continuation, and the node resumes it later. withTimeout
 * runs a watcher job alongside the block and cancels that job however the block ends. When the
 * handler completes, resumeWith first removes this object from the node's pending handlers under
 * the node's lock, then passes the result on.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

class PointerInputScopeImpl(
    val scope: PointerInputNode,
    val completion: CancellableContinuation<Any?>,
) : DensityConverter by scope, Continuation<Any?> {

    val density = scope

    override fun getDensity(): Float {
        return density.getDensity()
    }

    var pointerMode: PointerPass = PointerPass.Main

    fun getViewConfiguration(): TouchViewConfiguration {
        return requireLayoutNode(scope).viewConfiguration
    }

    /**
     * Returns half of how far the minimum touch target exceeds the node bounds on each axis, never
     * negative. For example, a 48x48 target with 40x30 bounds gives (48-40)/2=4 and (48-30)/2=9.
     */
    fun calculateCenterOffset(): Long {
        val outer = scope

        val touchSlopSize = outer.dpSizeToSize(
            requireLayoutNode(outer).viewConfiguration.minimumTouchTargetSize
        )

        val constraints = outer.boundsSize

        // Both sizes are packed into a Long: width in the high 32 bits, height in the low 32 bits.
        val width = maxOf(
            0f,
            Float.fromBits((touchSlopSize shr 32).toInt()) - (constraints shr 32).toInt()
        ) / 2f

        val height = maxOf(
            0f,
            Float.fromBits((touchSlopSize and 0xffffffffL).toInt()) - (constraints and 0xffffffffL).toInt()
        ) / 2f

        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
    }

    override val context: CoroutineContext = EmptyCoroutineContext
    var pendingContinuation: CancellableContinuation<Any?>? = null

    suspend fun awaitPointerEvent(pass: PointerPass): Any? =
        suspendCancellableCoroutine { continuation ->
            pointerMode = pass
            pendingContinuation = continuation
        }

    suspend fun <T> withTimeout(timeMillis: Long, block: suspend PointerInputScopeImpl.() -> T): T {
        if (timeMillis <= 0L) {
            pendingContinuation?.resumeWith(Result.failure(PointerTimeoutException(timeMillis)))
        }
        val job = scope.coroutineScope.launch(block = TimeoutWatcher(timeMillis, this, null))
        try {
            return block(this)
        } finally {
            job.cancel(CancelTimeoutException)
        }
    }

    /**
     * Only the timeout exception turns into null, and other failures and cancellations still
     * propagate.
     */
    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend PointerInputScopeImpl.() -> T): T? {
        return try {
            withTimeout(timeMillis, block)
        } catch (e: PointerTimeoutException) {
            null
        }
    }

    override fun resumeWith(result: Result<Any?>) {
        synchronized(scope.lock) {
            scope.pendingHandlers.remove(this)
        }
        completion.resumeWith(result)
    }
}
