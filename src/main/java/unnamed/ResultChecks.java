package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * Checks on the raw result that a resumed continuation frame is handed: the value itself, or a
 * kotlin.Result.Failure that holds the exception.
 */
public final class ResultChecks {

    private ResultChecks() {
    }

    /** Rethrows the exception of a failed result; a value passes. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The raw form of a failed result. */
    public static Object failure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /** The exception of a failed raw result, or null for a value. */
    public static Throwable exceptionOrNull(Object result) {
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
