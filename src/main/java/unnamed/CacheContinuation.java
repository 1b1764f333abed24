package unnamed;

public final class CacheContinuation extends ContinuationBase {
    public int label;
    public final Cache owner;

    public Object result;
    public int attempt;

    public CacheContinuation(Cache cache, ContinuationBase completion) {
        super(completion);
        owner = cache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= 0x80000000;
        return Cache.load(owner, this);
    }
}
