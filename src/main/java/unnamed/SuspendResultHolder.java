package unnamed;

public final class SuspendResultHolder extends ContinuationBase {

    public final SuspendHost owner;
    public Object res;
    public int statements;

    public SuspendResultHolder(final SuspendHost owner, final ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.res = result;
        this.statements |= 1 << 31;
        return SuspendHost.resume(this.owner, null, null, this);
    }
}
