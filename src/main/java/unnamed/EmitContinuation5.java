/*
 * Continuation that re-enters a suspended emit on collector. It saves the resumed value, sets
 * label's sign bit, then calls emit again with null and itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public final class EmitContinuation5 extends ContinuationBase {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.FlowCollector collector;

    public EmitContinuation5(kotlinx.coroutines.flow.FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
