/*
 * Moves the outcome of a ListenableFuture into a CancellableContinuation when run. A cancelled
 * future cancels the continuation, a value resumes it, and an ExecutionException resumes it with
 * an OutcomeFailure wrapping the cause. Kind 0 reads the value with a blocking get; every other
 * kind uses Futures.getDone, which expects the future to be done already.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;
import kotlinx.coroutines.CancellableContinuation;

import java.util.concurrent.ExecutionException;

public final class FutureResumer implements Runnable {
    public final int kind;
    public final ListenableFuture future;
    public final CancellableContinuation continuation;

    public FutureResumer(ListenableFuture listenableFuture, CancellableContinuation cancellableContinuation, int kind) {
        this.kind = kind;
        // Kinds other than 1 null-check the future through getClass, so a null future fails here;
        // kind 1 stores it unchecked.
        switch (kind) {
            case 1:
                this.future = listenableFuture;
                this.continuation = cancellableContinuation;
                return;
            default:
                listenableFuture.getClass();
                this.future = listenableFuture;
                this.continuation = cancellableContinuation;
                return;
        }
    }

    @Override
    public final void run() {
        int kind = this.kind;
        CancellableContinuation cancellableContinuation = this.continuation;
        ListenableFuture listenableFuture = this.future;
        Object object = listenableFuture;
        switch (kind) {
            case 0:
                if (listenableFuture.isCancelled()) {
                    cancellableContinuation.cancel(null);
                } else {
                    try {
                        OutcomeCompanion outcome = Outcome.Companion;
                        boolean interrupted = false;
                        // An interrupt during get is remembered and get is retried. The thread's
                        // interrupt flag is restored before resuming or rethrowing, so the
                        // interruption is not lost.
                        while (true) {
                            try {
                                object = listenableFuture.get();
                            } catch (InterruptedException unused) {
                                interrupted = true;
                                continue;
                            } catch (Throwable th) {
                                if (interrupted) {
                                    Thread.currentThread().interrupt();
                                }
                                throw th;
                            }
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                            cancellableContinuation.resumeWith(object);
                            return;
                        }
                    } catch (ExecutionException e) {
                        OutcomeCompanion outcome = Outcome.Companion;
                        Throwable cause = e.getCause();
                        // A null cause throws NullPointerException and the continuation is not
                        // resumed.
                        cause.getClass();
                        cancellableContinuation.resumeWith(new OutcomeFailure(cause));
                    }
                }
                return;
            default:
                if (listenableFuture.isCancelled()) {
                    cancellableContinuation.cancel(null);
                } else {
                    try {
                        // getDone may throw ExecutionException without declaring it
                        if (false) {
                            throw (ExecutionException) null;
                        }
                        OutcomeCompanion outcome = Outcome.Companion;
                        // Guava's getDone throws IllegalStateException for a future that is not
                        // done yet.
                        cancellableContinuation.resumeWith(com.google.common.util.concurrent.Futures.getDone(listenableFuture));
                    } catch (ExecutionException e) {
                        OutcomeCompanion outcome = Outcome.Companion;
                        Throwable cause = e.getCause();
                        cause.getClass();
                        cancellableContinuation.resumeWith(new OutcomeFailure(cause));
                    }
                }
                return;
        }
    }
}
