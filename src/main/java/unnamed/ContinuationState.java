/*
 * Holds the resume result and label for a suspended CloudSyncScheduler.triggerCloudSync call;
 * invokeSuspend stores the result, sets the sign bit of label and re-enters triggerCloudSync with
 * this object.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase {
    public Object result;
    public int label;
    public final CloudSyncScheduler owner;

    public ContinuationState(CloudSyncScheduler owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.triggerCloudSync(this);
    }
}
