/*
 * Suspended state for PrefsFlowMapper.emit. On resume it stores the result, sets the top bit of
 * label, and calls emit again with a null value and itself as the continuation.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public final class PrefsEmitContinuation extends ContinuationBase {
    public final PrefsFlowMapper owner;

    public Object result;
    public int label;

    public PrefsEmitContinuation(PrefsFlowMapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
