package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Registered under ExceptionHandlerKey, so it fills the handler slot of a coroutine context. Every
 * exception passed to it is dropped.
 */
public final class ExceptionLogger extends kotlin.coroutines.a implements CoroutineExceptionHandler {
    private volatile Object _preHandler = this;

    public ExceptionLogger() {
        super(ExceptionHandlerKey.INSTANCE);
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable exception) {
    }
}
