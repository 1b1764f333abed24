/*
 * Makes every emit call throw the same stored Throwable instead of collecting the value.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public final class ThrowingEmitter implements kotlinx.coroutines.flow.FlowCollector {
    public final Throwable error;

    public ThrowingEmitter(Throwable th) {
        this.error = th;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation2) {
        try {
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The erased generic cast lets checked throwables pass unchanged. The RuntimeException return
     * type exists only so callers can write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
