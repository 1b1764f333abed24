/*
 * Saves the value passed on resumption and calls the delegate's run again with itself, setting the
 * label's sign bit to mark the re-entry.
 */
package unnamed;

public final class TaskContinuation2 extends ContinuationBase {
    public Object result;
    public int label;
    public final TaskDelegate delegate;

    public TaskContinuation2(TaskDelegate taskDelegate, ContinuationBase continuation) {
        super(continuation);
        delegate = taskDelegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return delegate.run(null, this);
    }
}
