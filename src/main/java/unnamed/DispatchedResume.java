package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** Resumes a continuation through its dispatcher unless its job was cancelled (the coroutines library's resumeCancellableWith). */
public final class DispatchedResume {
    private DispatchedResume() {
    }

    /** Resumes continuation with value, dispatched when it is an intercepted one. */
    public static void resumeCancellable(Continuation continuation, Object value) {
        DispatchedContinuationKt.resumeCancellableWith(continuation, value);
    }
}
