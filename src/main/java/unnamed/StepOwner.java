package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owns a suspending step; a resumed OwnerStepContinuation re-enters it through the static entry.
 */
public interface StepOwner {
    Object runStep(Continuation continuation);

    static Object runStep(StepOwner owner, Continuation continuation) {
        return owner.runStep(continuation);
    }
}
