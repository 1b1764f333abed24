package unnamed;

/**
 * A task as DispatchRunnable hands it to an executor: it runs the task there. flag and mode are
 * kept as the dispatching caller gave them (mode 0, 1 or 2).
 */
public final class DispatchTask implements Runnable {
    public final Runnable task;
    public final MutationFlag flag;
    public final int mode;

    public DispatchTask(Runnable task, MutationFlag flag, int mode) {
        this.task = task;
        this.flag = flag;
        this.mode = mode;
    }

    @Override
    public final void run() {
        this.task.run();
    }
}
