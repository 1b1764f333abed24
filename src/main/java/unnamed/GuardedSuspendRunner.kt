package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.runInterruptible

class GuardedSuspendRunner(
    val headerParser: HeaderParser,
    val redirectChecker: ImageLoadOptions,
    val sourceCleaner: AsyncLock,
    val clientCallback: ThrottlingPolicy
) {
    // Only one caller runs the task at a time; the lock is released even on failure.
    suspend fun run(): DrawableHolder {
        // The lock is taken before the try, so if acquiring fails, finally never releases a lock
        // this call does not hold.
        this.sourceCleaner.acquire()
        try {
            return runInterruptible(
                EmptyCoroutineContext,
                DispatchingInvoker(this, 17)
            ) as DrawableHolder
        } finally {
            this.sourceCleaner.release()
        }
    }
}
