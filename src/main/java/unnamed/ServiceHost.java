package unnamed;

/** A service's host: its worker thread, which exists once the host is initialized. */
public final class ServiceHost {
    public final WorkerThread worker;

    public ServiceHost(WorkerThread worker) {
        this.worker = worker;
    }

    /** Throws while the host has no worker yet. */
    public static void checkInitialized(WorkerThread worker) {
        if (worker == null) {
            throw new IllegalStateException("Component not created");
        }
    }
}
