/*
 * When resumed, this continuation stores the result, sets the sign bit of label and calls
 * emit(null, this) on the held collector again.
 */
package unnamed;


import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
public final class FlowCollectorContinuation extends ContinuationBase {

    public Object result;
    public int label;
    public final FlowCollector collector;

    public FlowCollectorContinuation(FlowCollector flowCollector, Continuation completion) {
        super(completion);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
