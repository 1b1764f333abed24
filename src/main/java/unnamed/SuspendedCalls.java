package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuationImpl;

/**
 * The steps of a cancellable suspension on kotlinx.coroutines' CancellableContinuationImpl (what
 * suspendCancellableCoroutine does), for Kotlin callers that hold the continuation under its own
 * type, whose members Kotlin does not let them reach.
 */
public final class SuspendedCalls {
    private SuspendedCalls() {
    }

    /** Ties the continuation to its parent job, so cancelling the caller cancels it. */
    public static void initCancellability(CancellableContinuationImpl<Object> continuation) {
        continuation.initCancellability();
    }

    /** Runs handler when the continuation is cancelled. */
    public static void invokeOnCancellation(CancellableContinuationImpl<Object> continuation,
            Function1<? super Throwable, Unit> handler) {
        continuation.invokeOnCancellation(handler);
    }

    /** The result if the continuation was already resumed, else COROUTINE_SUSPENDED. */
    public static Object getResult(CancellableContinuationImpl<Object> continuation) {
        return continuation.getResult();
    }
}
