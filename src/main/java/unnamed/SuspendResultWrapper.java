/*
 * Continuation for CloudSyncScheduler.checkAndUploadPendingItems: on resume it records the result
 * and calls that method again with itself.
 */
package unnamed;

public final class SuspendResultWrapper extends ContinuationBase {
   public Object result;
   public int label;
   public final CloudSyncScheduler owner;

   public SuspendResultWrapper(CloudSyncScheduler owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets label's sign bit before re-entry.
      this.label |= Integer.MIN_VALUE;
      return this.owner.checkAndUploadPendingItems(this);
   }
}
