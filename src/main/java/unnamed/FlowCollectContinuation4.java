/*
 * Resumption object for SourceFlow.collect. On resume it keeps the value, sets the label's sign
 * bit and calls collect again with itself, so collect can read its saved state.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public final class FlowCollectContinuation4 extends ContinuationBase {
    public Object result;
    public int label;
    public final SourceFlow flow;

    public FlowCollectContinuation4(SourceFlow sourceFlow, Continuation continuation2) {
        super(continuation2);
        this.flow = sourceFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
