/*
 * Coroutine continuation that, when resumed, records the result, flags label and re-enters
 * flow.emit with a null value and itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public final class EmitContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector flow;

    public EmitContinuation2(kotlinx.coroutines.flow.FlowCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit while leaving the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
