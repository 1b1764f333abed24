package unnamed;


import kotlin.coroutines.Continuation;
/**
 * Continuation of a suspended collect call; stores the result and re-enters collect.
 */
public final class FlowCollectContinuation5 extends ContinuationBase {
    public int label;
    public Object result;
    public final FlowSource2 flow;

    public FlowCollectContinuation5(FlowSource2 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object issuedResult) {
        this.result = issuedResult;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
