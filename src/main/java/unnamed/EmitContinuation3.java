/*
 * Suspension frame for SwitchedFlowCollector.emit that keeps the resumed result and label, then
 * re-enters emit with itself.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public final class EmitContinuation3 extends ContinuationBase {
    public Object result;
    public int label;
    public final SwitchedFlowCollector owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark a resumed frame. Emit gets null because its state
        // lives in this frame.
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }

    public EmitContinuation3(SwitchedFlowCollector switchedFlowCollector, Continuation continuation2) {
        super(continuation2);
        this.owner = switchedFlowCollector;
    }
}
