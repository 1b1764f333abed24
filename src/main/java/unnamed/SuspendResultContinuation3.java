/*
 * Continuation frame for StateMachine: each resume stores the value, sets label's sign bit and
 * re-enters StateMachine.resume with this frame.
 */
package unnamed;

public final class SuspendResultContinuation3 extends ContinuationBase {
    public Object result;
    public int label;
    public StateMachine stateMachine;
    public final StateMachine host;

    public SuspendResultContinuation3(StateMachine stateMachine, ContinuationBase continuationBase) {
        super(continuationBase);
        this.host = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object resumed) {
        this.result = resumed;
        // The sign bit is the marker StateMachine.resume can test to tell a resumed frame from a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return StateMachine.resume(this.host, null, this);
    }
}
