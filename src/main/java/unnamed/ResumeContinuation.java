/*
 * Acts as a continuation frame for a suspended call to wrapped.c: invokeSuspend stores the resumed
 * result, sets the sign bit of resultState and calls c again with this frame.
 */
package unnamed;

public final class ResumeContinuation extends hl1 {
    public boolean started;
    public Object result;
    public int resultState;
    public final ja wrapped;
    
    public ResumeContinuation(final ja wrapped, final hl1 completion) {
        super(completion);
        this.wrapped = wrapped;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return this.wrapped.c(null, this);
    }
}
