/*
 * Passes every error reported through ErrorCallbackBase to the wrapped function, whatever it
 * returns being discarded, and always reports the error as not retryable.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackExceptionHandler extends ErrorCallbackBase {
    public final Function1 handler;

    public CallbackExceptionHandler(Function1 function1) {
        this.handler = function1;
    }

    @Override // unnamed.ErrorCallbackBase
    public void onError(Throwable error) {
        this.handler.invoke(error);
    }

    @Override // unnamed.ErrorCallbackBase
    public boolean isRetryable() {
        return false;
    }
}
