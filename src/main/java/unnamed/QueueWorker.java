package unnamed;

import java.util.logging.Level;

/**
 * The one task a SequentialExecutor hands to its delegate: it marks the executor running (state 4,
 * counting the run in lastRunCount) and runs the queued tasks in order until the queue is empty,
 * when the executor goes idle (state 1). A task's RuntimeException is logged and the next task
 * runs; an interrupt seen between tasks is restored on the thread at the end.
 */
public final class QueueWorker implements Runnable {
    public final SequentialExecutor owner;

    private volatile Runnable current;

    public QueueWorker(SequentialExecutor owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        try {
            workOnQueue();
        } catch (Error e) {
            synchronized (this.owner.queue) {
                this.owner.runState = 1;
            }
            throw e;
        }
    }

    private void workOnQueue() {
        SequentialExecutor executor = this.owner;
        boolean interrupted = false;
        boolean running = false;
        try {
            while (true) {
                Runnable task;
                synchronized (executor.queue) {
                    if (!running) {
                        // Another worker already drains the queue.
                        if (executor.runState == 4) {
                            return;
                        }
                        executor.lastRunCount++;
                        executor.runState = 4;
                        running = true;
                    }
                    task = (Runnable) executor.queue.poll();
                    if (task == null) {
                        executor.runState = 1;
                        return;
                    }
                }
                interrupted |= Thread.interrupted();
                this.current = task;
                try {
                    task.run();
                } catch (RuntimeException e) {
                    SequentialExecutor.log.log(Level.SEVERE, "Exception while executing runnable " + task, e);
                } finally {
                    this.current = null;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override
    public String toString() {
        Runnable next = this.current;
        return next != null ? "SequentialExecutorWorker{running=" + next + "}" : "SequentialExecutorWorker{state=" + this.owner.runState + "}";
    }
}
