/*
 * Resume state for SuspendingOwner.process: on resume it saves the result, sets the label's top
 * bit and re-enters process with itself. It then reports COROUTINE_SUSPENDED whatever process
 * returned.
 */
package unnamed;

public final class SuspendingContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendingOwner owner;

    public SuspendingContinuation2(SuspendingOwner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        this.owner.process(null, this);
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }
}
