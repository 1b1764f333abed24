package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Owns a suspending process; a resumed SuspendingContinuation2 re-enters it with itself.
 */
public interface SuspendingOwner {
    Object process(Object input, Continuation continuation);
}
