package unnamed;


import kotlin.coroutines.Continuation;
public final class SuspendResultContinuation2 extends ContinuationBase {
    public SwitchableSuspendLambda lambda;
    public Object result;
    public int label;

    public SuspendResultContinuation2(Continuation continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return IconContent.resolve(null, null, this);
    }
}
