package unnamed;

import kotlin.jvm.internal.IntCompanionObject;

public final class SuspendStateContinuation extends ContinuationBase {
    public final SuspendingWork owner;
    public Object result;
    public int label;

    public SuspendStateContinuation(SuspendingWork owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= IntCompanionObject.MIN_VALUE;
        return this.owner.execute(this);
    }
}
