/*
 * Suspension frame shared by two suspend functions. The constructor used decides which one it
 * resumes: a CloudSyncScheduler frame resumes uploadItem, and an EraseViewModel frame resumes
 * runCounted.
 */
package unnamed;

/**
 * Continuation frame for CloudSyncScheduler.uploadItem.
 * Resumption state for EraseViewModel.runCounted.
 */
public final class ResultContinuation extends ContinuationBase {
    public String savedValue;
    public Object result;
    /**
     * Resume marker for the scheduler path; label does the same job on the view-model path.
     */
    public int resultState;
    public final CloudSyncScheduler scheduler;

   public final EraseViewModel owner;

   public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // A null scheduler means the EraseViewModel constructor built this frame.
        if (scheduler == null) {
      this.label |= Integer.MIN_VALUE;
      return this.owner.runCounted(null, this);
        }
        // Flags the continuation as resumed before re-entering the suspend function.
        this.resultState |= Integer.MIN_VALUE;
        return this.scheduler.uploadItem(null, this);
    }

    public ResultContinuation(CloudSyncScheduler cloudSyncScheduler, ContinuationBase continuationBase) {
        super(continuationBase);
        this.scheduler = cloudSyncScheduler;
        // Exactly one of scheduler and owner is non-null, and invokeSuspend relies on that to pick
        // a path.
        this.owner = null;
    }

   public ResultContinuation(EraseViewModel owner, ContinuationBase completion) {
      super(completion);
      this.scheduler = null;
      this.owner = owner;
   }
}
