package unnamed;

public final class ResultContinuation4 extends ContinuationBase {
    public boolean flag;
    public boolean otherFlag;
    public Object result;
    public int label;

    public final BillingClient2 owner;

    public ResultContinuation4(BillingClient2 billingClient2, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = billingClient2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchResult(this);
    }
}
