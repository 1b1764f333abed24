/*
 * Resumption continuation for SubscriptionViewModel.resolvePlanStatus: it stores the value it was
 * resumed with and calls that method again, passing itself and null.
 */
package unnamed;

public final class SuspendResultContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SubscriptionViewModel owner;

    public SuspendResultContinuation(SubscriptionViewModel owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        this.result = p0;
        // Sign bit marks this call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return SubscriptionViewModel.resolvePlanStatus(this.owner, null, this);
    }
}
