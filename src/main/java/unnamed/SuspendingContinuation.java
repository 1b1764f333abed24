package unnamed;

// Continuation that re-enters the owner's suspending call when resumed
public final class SuspendingContinuation extends ContinuationBase {
    // Result passed in on resumption
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public SuspendingContinuation(ContinuationOwner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumption. execute gets this continuation to read label and
        // result.
        label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
