/*
 * Acts as a continuation frame for a suspended call to pa9.c: invokeSuspend stores the resumed
 * result, sets resultState's sign bit and re-enters pa9.c with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendCallState extends hl1 {
    public f59 receiver;
    public Object result;
    public int resultState;
    
    public SuspendCallState(final Continuation continuation) {
        super(continuation);
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.resultState |= Integer.MIN_VALUE;
        return pa9.c(null, this);
    }
}
