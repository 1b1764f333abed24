package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Runs a suspending task; a resumed OwnerContinuation2 re-enters execute with itself.
 */
public interface OwnerService {
    Object execute(Object first, Object second, Continuation continuation);
}
