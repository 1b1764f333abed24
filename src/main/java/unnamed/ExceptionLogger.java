/*
 * Coroutine exception handler, registered under CoroutineExceptionHandler.Key, whose handling does
 * nothing.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ExceptionLogger extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    private volatile Object _preHandler = this;

    public ExceptionLogger() {
        super(CoroutineExceptionHandler.Key);
    }

    /**
     * The body is empty, so an exception delivered here is neither logged nor rethrown.
     */
    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
    }
}
