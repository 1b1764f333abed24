package unnamed;

public final class ResumeContinuation2 extends ContinuationBase {

    public final EntitlementStore owner;
    public int statements;
    public Object res;

    public ResumeContinuation2(final EntitlementStore owner, final ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.res = result;
        this.statements |= 1 << 31;
        return this.owner.load(this);
    }
}
