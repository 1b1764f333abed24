/*
 * Lets a dispatcher resume a continuation after a delay; by default, timeouts are handed to the
 * shared delay in DefaultDelayHolder.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.DisposableHandle;

public interface DelayScheduler {
    void scheduleResumeAfterDelay(long timeMillis, CancellableContinuation continuation);

    public default DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return DefaultDelayHolder.delay.invokeOnTimeout(timeMillis, block, context);
    }
}
