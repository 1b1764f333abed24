/*
 * Resume state for FlowSource2.collect: on resume it stores the result, sets the label's top bit
 * as Kotlin coroutines mark a resumed call, and calls collect again with itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public final class CollectContinuation4 extends ContinuationBase {
    public final FlowSource2 flow;
    public Object result;
    public int label;

    public CollectContinuation4(FlowSource2 flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.collect(null, this);
    }
}
