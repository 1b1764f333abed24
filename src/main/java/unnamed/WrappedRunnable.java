package unnamed;

/**
 * A task handed on to an executor in place of the caller's runnable: it runs that runnable and
 * shows as it. kind tells which executor wrapped it (1: a SequentialExecutor's queue).
 */
public final class WrappedRunnable implements Runnable {
    public final Runnable task;
    public final int kind;

    public WrappedRunnable(Runnable task, int kind) {
        this.task = task;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.task.run();
    }

    @Override
    public String toString() {
        return this.task.toString();
    }
}
