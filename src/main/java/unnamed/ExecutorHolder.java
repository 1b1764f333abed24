package unnamed;

import java.util.concurrent.Executor;

/** Holds the executor that DispatchRunnable hands its tasks to. */
public final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
        this.executor = executor;
    }
}
