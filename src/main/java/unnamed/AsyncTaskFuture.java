/*
 * Wraps a FutureTask and, once it completes, hands the outcome to a target chosen by $r8$classId.
 * Variant 0 is built from a bare Callable and forwards the result, or a th5 wrapping the failure,
 * to a vh5 unless it was cancelled, then clears the target. Variant 1 passes the value to a y10
 * task's a method unless that task's AtomicBoolean d is set, and sends failures to k0.r or p36.m.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicBoolean;

public final class AsyncTaskFuture extends FutureTask {
    /**
     * 0 means target is a vh5 receiver and 1 means a y10 task; only the constructors set it.
     */
    public final int $r8$classId;
    public Object target;

    public AsyncTaskFuture(y10 task, ew5 callable) {
        super(callable);
        this.$r8$classId = 1;
        this.target = task;
    }

    @Override
    public final void done() {
        Object obj = this.target;
        switch (this.$r8$classId) {
            case 0:
                try {
                    if (!isCancelled()) {
                        try {
                            ((vh5) obj).d((th5) get());
                        } catch (InterruptedException | ExecutionException e) {
                            ((vh5) obj).d(new th5(e));
                        }
                    }
                    return;
                } finally {
                    // Clearing target in finally drops the reference even when d throws.
                    this.target = null;
                }
            default:
                y10 task = (y10) obj;
                AtomicBoolean cancelled = task.d;
                try {
                    Object result = get();
                    // The task's d flag suppresses delivery, so a value finished after that flag
                    // is set is dropped.
                    if (!cancelled.get()) {
                        task.a(result);
                    }
                    return;
                } catch (InterruptedException e2) {
                    io.sentry.android.core.k0.r("AsyncTask", e2);
                    return;
                } catch (ExecutionException e3) {
                    p36.m("An error occurred while executing doInBackground()", e3.getCause());
                    return;
                } catch (CancellationException unused) {
                    // A cancelled future still delivers null to the task unless the task's flag is
                    // already set.
                    if (!cancelled.get()) {
                        task.a(null);
                        return;
                    }
                    return;
                } catch (Throwable th) {
                    p36.m("An error occurred while executing doInBackground()", th);
                    return;
                }
        }
    }

    /**
     * Variant 0 leaves target unset, so a vh5 must be assigned to it before the task finishes
     * unless it is cancelled, since done() casts it.
     */
    public AsyncTaskFuture(Callable callable) {
        super(callable);
        this.$r8$classId = 0;
    }
}
