package unnamed;

/**
 * Continuation frame for CloudSyncScheduler.uploadItem.
 */
public final class ResultContinuation extends ContinuationBase {
    public String savedValue;
    public Object result;
    public int resultState;
    public final CloudSyncScheduler scheduler;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.resultState |= Integer.MIN_VALUE;
        // Re-enters uploadItem with null as its first argument and this frame, which holds the
        // result.
        return this.scheduler.uploadItem(null, this);
    }

    public ResultContinuation(CloudSyncScheduler cloudSyncScheduler, ContinuationBase continuationBase) {
        super(continuationBase);
        this.scheduler = cloudSyncScheduler;
    }
}
