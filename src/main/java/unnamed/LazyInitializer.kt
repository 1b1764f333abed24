/*
 * Counts subscribers waiting on a one-time action and holds their callbacks until they are
 * flushed. The subscriber that raises the pending count from zero to one runs the supplied
 * function. If that function throws, the error is kept, every queued callback fails, and each
 * later subscribe fails at once. flushCallbacks resets the count, starts a new generation and
 * hands each queued callback to a consumer.
 */
package unnamed

import kotlin.jvm.internal.Ref

class LazyInitializer : OperationCounter {
    private val lock = Any()

    // Low 27 bits count the pending callbacks, bits 27-30 hold a generation that is bumped
    // whenever the pending callbacks are flushed or failed.
    private val generationCounter = AtomicCounter(0)
    /** The packed counter (count and generation) that a subscription's close decrements. */
    override val packedCount: AtomicCounter get() = generationCounter
    /**
     * Swapped with spareCallbacks on each flush, so the drained list is reused rather than
     * reallocated.
     */
    private var pendingCallbacks = CallbackList<CountdownReleaser>()
    private var spareCallbacks = CallbackList<CountdownReleaser>()
    private var failure: Throwable? = null

    fun subscribe(callback: CountdownReleaser, function: (() -> Unit)?): Subscription {
        val ref = Ref.IntRef()
        ref.element = -1
        var isFirst = 0
        synchronized(lock) {
            val error = failure
            if (error != null) {
                callback.fail(error)
                return SubscriptionDefaults.EMPTY
            }
            var current: Int
            var next: Int
            do {
                current = generationCounter.get()
                next = current + 1
            } while (!generationCounter.compareAndSet(current, next))
            // With generation 1 and no pending callbacks the counter is 0x08000000; the increment
            // gives count 1, so this caller is first.
            isFirst = if ((0x7ffffff and next) == 1) 1 else 0
            ref.element = (next ushr 27) and 0xf
            pendingCallbacks.add(callback)
        }
        // The function runs outside the lock.
        if (isFirst != 0 && function != null) {
            try {
                function.invoke()
            } catch (e: Throwable) {
                synchronized(lock) {
                    if (failure == null) {
                        failure = e
                        val items = pendingCallbacks.items
                        val size = pendingCallbacks.size
                        for (index in 0 until size) {
                            (items[index] as CountdownReleaser).fail(e)
                        }
                        pendingCallbacks.clear()
                        // Clears the count and advances the 4-bit generation, wrapping from 15 to
                        // 0.
                        var current: Int
                        do {
                            current = generationCounter.get()
                        } while (!generationCounter.compareAndSet(current, (((current ushr 27) and 0xf) + 1 and 0xf) shl 27))
                    }
                }
            }
        }
        return ClosableSubscription(ActionDispatcher2(callback, this, ref, 0))
    }

    fun flushCallbacks(function: (Any?) -> Unit) {
        synchronized(lock) {
            val flushed = pendingCallbacks
            pendingCallbacks = spareCallbacks
            spareCallbacks = flushed
            var current: Int
            do {
                current = generationCounter.get()
            } while (!generationCounter.compareAndSet(current, (((current ushr 27) and 0xf) + 1 and 0xf) shl 27))
            // Consumers run while the lock is held; a reentrant subscribe on the same thread adds
            // to the swapped-in list, not the one being drained.
            val size = flushed.size
            for (index in 0 until size) {
                function.invoke(flushed.get(index))
            }
            flushed.clear()
        }
    }
}
