package unnamed;

public final class ContainsItemContinuation extends ContinuationBase {
    public final PreferenceSetReader owner;

    public Object result;
    public String key;
    public int label;

    public ContainsItemContinuation(PreferenceSetReader reader, ContinuationBase completion) {
        super(completion);
        owner = reader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= 0x80000000;
        return owner.containsItem(null, this);
    }
}
