package unnamed;


import kotlin.coroutines.Continuation;
/**
 * Continuation that re-enters {@link FlowEmitter#emit} when resumed.
 */
public final class FlowCollectContinuation2 extends ContinuationBase {
    public int label;
    public final FlowEmitter collector;
    public Object result;

    public FlowCollectContinuation2(FlowEmitter flowEmitter, Continuation continuation) {
        super(continuation);
        this.collector = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        label |= Integer.MIN_VALUE;
        result = object;
        return collector.emit(null, this);
    }
}
