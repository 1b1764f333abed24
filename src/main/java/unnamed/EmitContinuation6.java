/*
 * Resumption object for a suspended emit call on a flow collector; it keeps the collector and the
 * last result it was resumed with.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public final class EmitContinuation6 extends ContinuationBase {
    public int label;
    public Object result;
    public final kotlinx.coroutines.flow.FlowCollector this$0;

    public EmitContinuation6(kotlinx.coroutines.flow.FlowCollector flowEmitter, Continuation completion) {
        super(completion);
        this.this$0 = flowEmitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on label before re-entering emit with this same continuation marks
        // the call as a resumption rather than a first call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
