/*
 * Continuation for collecting flow: invokeSuspend stores the resumed result, sets the sign bit of
 * label, then calls flow.collect again, passing itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public final class FlowCollectContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final kotlinx.coroutines.flow.Flow flow;

    public FlowCollectContinuation(kotlinx.coroutines.flow.Flow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
