/*
 * Resumes PrefsFlowMapper.emit after a suspension: invokeSuspend stores the resumed value in
 * result, sets the sign bit of label, then calls emit again with null and this continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public final class EmitContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public final PrefsFlowMapper this$0;

    public EmitContinuation(PrefsFlowMapper prefsFlowMapper, Continuation continuation2) {
        super(continuation2);
        this.this$0 = prefsFlowMapper;
    }

    @Override // unnamed.ContinuationBase
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
