/*
 * Holds the state of a suspended collect call on a ConvertingFlow and re-enters that collect with
 * itself when resumed.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public final class CollectingContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public kotlinx.coroutines.flow.FlowCollector collector;
    public final ConvertingFlow flow;

    public CollectingContinuation(ConvertingFlow converting, Continuation continuation2) {
        super(continuation2);
        flow = converting;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit set on label tells collect that it is resuming with this object rather than
        // starting a new call.
        label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
