/*
 * Cancels a Deferred job when invoked as a one-argument callback, ignoring the Throwable it
 * receives and always returning Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Deferred;

public final class CancelOnThrowHandler implements Function1 {
    public final Deferred $job;
    public final int variant;

    public CancelOnThrowHandler(Deferred deferred, int i) {
        this.variant = i;
        this.$job = deferred;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Throwable th = (Throwable) obj;
                Deferred deferred = this.$job;
                // Variant 0 does nothing when no job was given; the default branch calls cancel on
                // the job without a null check.
                if (deferred != null) {
                    deferred.cancel(null);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            default:
                Throwable th2 = (Throwable) obj;
                Deferred job = this.$job;
                job.cancel(null);
                return Unit.INSTANCE;
        }
    }
}
