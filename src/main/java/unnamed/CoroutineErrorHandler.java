/*
 * Coroutine exception handler whose behaviour depends on mode: modes 0 and 1 ignore the exception,
 * and any other mode passes it with a fixed tag and message to io.sentry.android.core.k0.e.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineErrorHandler extends kotlin.coroutines.a implements kotlinx.coroutines.CoroutineExceptionHandler {

    public final int mode;

    /**
     * Registers under the CoroutineExceptionHandler key with mode 1, so exceptions are ignored;
     * the owner argument is not stored.
     */
    public CoroutineErrorHandler(uh7 owner) {
        super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
        this.mode = 1;
    }

    /**
     * Any mode outside 0 and 1 turns on the reporting branch.
     */
    public CoroutineErrorHandler(kotlin.coroutines.f key, int mode) {
        super(key);
        this.mode = mode;
    }

    private final void handleFailure(CoroutineContext coroutineContext, Throwable throwable) {
    }

    private final void handleFailureSilently(CoroutineContext coroutineContext, Throwable throwable) {
    }

    @Override
    public final void handleException(CoroutineContext coroutineContext, Throwable throwable) {
        switch (this.mode) {
            case 0:
            case 1:
                break;
            default:
                io.sentry.android.core.k0.e("DornetiaRecovery", "Failed to finish the Dornetia paywall dismissal", throwable);
                break;
        }
    }
}
