/*
 * Continuation whose resumption re-enters its flow's collect with itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public final class CollectContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final CoroutineFlowWrapper flow;

    public CollectContinuation2(CoroutineFlowWrapper flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags label as a resumption, so collect continues from its saved state
        // rather than starting fresh.
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
