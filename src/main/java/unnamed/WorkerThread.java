package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One background thread that runs the tasks handed to it in order. */
public final class WorkerThread {
    private final ExecutorService executor;

    public WorkerThread(String name) {
        this.executor = Executors.newSingleThreadExecutor(runnable -> new Thread(runnable, name));
    }

    public final void runOnWorker(Runnable runnable) {
        this.executor.execute(runnable);
    }
}
