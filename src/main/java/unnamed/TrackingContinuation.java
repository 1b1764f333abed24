package unnamed;

public final class TrackingContinuation extends hl1
{
    public int label;
    public Object result;
    public final CloudCoroutineDelegate owner;
    
    public TrackingContinuation(final CloudCoroutineDelegate owner, final hl1 continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CloudCoroutineDelegate.performSync(this.owner, false, false, this);
    }
}
