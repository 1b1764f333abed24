package unnamed;

/** Told the outcome of a guarded task (GuardedRunnable): its result, or what it threw. */
public interface ResultErrorCallback {
    void onResult(Object result);

    void onError(Throwable error);
}
