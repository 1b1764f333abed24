/*
 * Wraps a task so that running it submits a DispatchTask, carrying the same task and MutationFlag,
 * to the holder's executor. The dispatch mode picks the mode value that DispatchTask receives.
 * Running this object only hands the work to the executor.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int dispatchMode;
    public final ExecutorHolder executor;
    public final Runnable task;
    public final MutationFlag dispatcher;

    public DispatchRunnable(ExecutorHolder executor, Runnable runnable, MutationFlag dispatcher, int dispatchMode) {
        this.dispatchMode = dispatchMode;
        this.executor = executor;
        this.task = runnable;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void run() {
        int dispatchMode = this.dispatchMode;
        MutationFlag dispatcher = this.dispatcher;
        Runnable task = this.task;
        ExecutorHolder executor = this.executor;
        // Modes are not passed through unchanged: 0 gives 0, 1 gives 2, and every other value,
        // such as 2 or -1, gives 1.
        switch (dispatchMode) {
            case 0:
                executor.executor.execute(new DispatchTask(task, dispatcher, 0));
                return;
            case 1:
                executor.executor.execute(new DispatchTask(task, dispatcher, 2));
                return;
            default:
                executor.executor.execute(new DispatchTask(task, dispatcher, 1));
                return;
        }
    }
}
