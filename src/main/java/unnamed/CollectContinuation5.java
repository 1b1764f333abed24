package unnamed;

import kotlin.coroutines.Continuation;

public final class CollectContinuation5 extends hl1 {
    public int label;
    public Object result;
    public final FlowSource2 flow;

    public CollectContinuation5(FlowSource2 flow, Continuation sibling) {
        super(sibling);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
