/*
 * Coroutine context element under a fixed key, so a context holds at most one. runWithCallback is
 * a suspending call that takes a function.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;
public interface SuspendingElement extends CoroutineContext.Element {
    @Override
    default CoroutineContext.Key getKey() {
        return NodeSetterKeys.SUSPENDING_ELEMENT_KEY;
    }

    Object runWithCallback(Function1 function1, Continuation continuation2);
}
