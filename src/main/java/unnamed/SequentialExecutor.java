/*
 * Executor that collects tasks in a shared deque and submits a QueueWorker to a delegate executor
 * to drain it. The deque's monitor guards runState and lastRunCount. execute submits the worker
 * only when runState is 1 or 2; in states 3 and 4 the task is only appended to the queue. A failed
 * submission is undone when possible by removing the wrapped task.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor {
    public static final Logger log = Logger.getLogger(SequentialExecutor.class.getName());
    public final Executor delegate;
    public final ArrayDeque queue = new ArrayDeque();
    /**
     * Starts at 1. execute sets it to 2 before submitting and to 3 afterwards if lastRunCount has
     * not changed.
     */
    public int runState = 1;
    /**
     * Read before submission; execute moves the state to 3 only if this value is still the same
     * afterwards.
     */
    public long lastRunCount = 0;
    public final QueueWorker workerRunnable = new QueueWorker(this);

    public SequentialExecutor(Executor executor) {
        InterpolationUtil.checkNotNull(executor);
        this.delegate = executor;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        InterpolationUtil.checkNotNull(runnable);
        WrappedRunnable wrappedTask;
        long runCount;
        synchronized (this.queue) {
            int state = this.runState;
            // In states 3 and 4 the raw runnable is queued without a wrapper or a new submission.
            if (state == 4 || state == 3) {
                this.queue.add(runnable);
                return;
            }
            runCount = this.lastRunCount;
            // The wrapper gives this call its own object, so removeLastOccurrence finds exactly
            // this task if submission fails.
            WrappedRunnable newTask = new WrappedRunnable(runnable, 1);
            this.queue.add(newTask);
            this.runState = 2;
            wrappedTask = newTask;
        }
        try {
            this.delegate.execute(this.workerRunnable);
        } catch (RuntimeException | Error e) {
            synchronized (this.queue) {
                int state = this.runState;
                boolean removed = true;
                if ((state != 1 && state != 2) || !this.queue.removeLastOccurrence(wrappedTask)) {
                    removed = false;
                }
                // Errors other than rejection are always rethrown. A rejection is rethrown when
                // this task was removed, and swallowed when it was not removed or the state had
                // already left 1 and 2.
                if (!(e instanceof RejectedExecutionException) || removed) {
                    throw e;
                }
                return;
            }
        }
        // Fast check without the lock; the state is checked again under the lock, together with
        // lastRunCount, before it moves to 3.
        if (this.runState == 2) {
            synchronized (this.queue) {
                if (this.lastRunCount == runCount && this.runState == 2) {
                    this.runState = 3;
                }
            }
        }
    }

    @Override // java.lang.Object
    public final String toString() {
        return "SequentialExecutor@" + System.identityHashCode(this) + "{" + this.delegate + "}";
    }
}
