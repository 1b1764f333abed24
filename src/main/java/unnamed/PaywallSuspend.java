package unnamed;

public final class PaywallSuspend extends ContinuationBase {

    public final MembershipRepository owner;
    public int statements;
    public Object res;
    public String name;
    public String value;

    public PaywallSuspend(final MembershipRepository owner, final ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.res = result;
        this.statements |= 1 << 31;
        return this.owner.refresh(null, this);
    }
}
