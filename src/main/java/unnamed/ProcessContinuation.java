/*
 * Continuation for SuspendingProcessor.process that saves the resumed value in result, sets
 * label's sign bit and calls process again with itself.
 */
package unnamed;

public final class ProcessContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final SuspendingProcessor owner;

    public ProcessContinuation(SuspendingProcessor owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
