package unnamed;

public final class ContinuationState4 extends ContinuationBase {
    public final SuspendOwner owner;
    public Object result;
    public int label;

    public ContinuationState4(SuspendOwner suspendOwner, ContinuationBase completion) {
        super(completion);
        this.owner = suspendOwner;
    }

    /**
     * Stores the resumed value, sets the sign bit of label, then calls process with this same
     * object.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label = this.label | -2147483648;
        return this.owner.process(this);
    }
}
