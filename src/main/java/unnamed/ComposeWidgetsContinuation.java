package unnamed;


import kotlin.coroutines.Continuation;
public final class ComposeWidgetsContinuation extends ContinuationBase {
    public Object result;
    public int label;

    public ComposeWidgetsContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells bounceBack this is a resume, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ComposeWidgets.bounceBack(0.0f, false, null, this);
    }
}
