/*
 * Resumable frame for StorageStateMachine: on resumption it records the incoming result, flags the
 * label, and calls the machine's resume with itself so the machine can read both.
 */
package unnamed;

public final class SuspendContinuation2 extends Continuation3 {
    public Object result;
    public final StorageStateMachine stateMachine;
    public int label;

    public SuspendContinuation2(final StorageStateMachine stateMachine, final Continuation3 continuation) {
        super(continuation);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // High bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.stateMachine.resume(this);
    }
}
