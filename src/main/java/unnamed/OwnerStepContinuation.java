/*
 * Suspended state for StepOwner.runStep. On resume it stores the result and sets the top bit of
 * label, which runStep can test to tell a resumption from a fresh call. It then re-enters runStep
 * with itself.
 */
package unnamed;

public final class OwnerStepContinuation extends ContinuationBase {

    public final StepOwner owner;

    public Object result;
    public int label;

    public OwnerStepContinuation(StepOwner owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return StepOwner.runStep(this.owner, this);
    }
}
