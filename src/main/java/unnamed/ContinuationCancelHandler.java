/*
 * A cancellation handler that passes its job's cancellation on to a pending continuation. A
 * reusable continuation first gets a chance to postpone the cancellation through its
 * DispatchedStep delegate. Only if it does not is the continuation cancelled with the cause taken
 * from the job, and a non-reusable one is also detached from its parent.
 */
package unnamed;


import kotlin.coroutines.Continuation;
public final class ContinuationCancelHandler extends CancellationNode {
    public final PendingContinuation channel;

    public ContinuationCancelHandler(PendingContinuation channel) {
        this.channel = channel;
    }

    @Override
    public final boolean invokeOnCancelling() {
        // Returning true asks for the handler to run while the job is cancelling rather than only
        // after completion.
        return true;
    }

    @Override
    public final void handle(Throwable th) {
        SignalFuture job = getJob();
        PendingContinuation pendingContinuation = this.channel;
        // The cause comes from the job through cancellationCauseFor.
        Throwable cause = pendingContinuation.cancellationCauseFor(job);
        boolean z;
        if (!pendingContinuation.isReusable()) {
            z = false;
        } else {
            Continuation continuation2 = pendingContinuation.delegate;
            continuation2.getClass();
            z = ((DispatchedStep) continuation2).postponeCancellation(cause);
        }

        // キャンセル実行
        if (!z) {
            pendingContinuation.cancel(cause);
            if (!pendingContinuation.isReusable()) {
                pendingContinuation.detachChild();
            }
        }
    }
}
