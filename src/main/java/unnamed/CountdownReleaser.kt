package unnamed

import java.util.concurrent.CountDownLatch

/**
 * A waiter that a [LazyInitializer] subscriber holds: released once, either when its operation completes or when it
 * fails with the initializer's error.
 */
class CountdownReleaser {
    private val latch = CountDownLatch(1)

    /** The failure it was released with; null when it completed. */
    @Volatile
    var error: Throwable? = null
        private set

    /** Releases the waiter: the operation is done. */
    fun complete() {
        latch.countDown()
    }

    /** Releases the waiter with [error]. */
    fun fail(error: Throwable) {
        this.error = error
        latch.countDown()
    }
}
