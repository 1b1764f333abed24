/*
 * Keeps at most one coroutine built from block, launched in a scope whose context is the given
 * context plus this object. launch cancels any job still running before starting a new one, and
 * cancelJob and onDetach both cancel the current job with a JobCancelReason and clear it.
 * handleException first hands the error to an ErrorReporter found in the failing context, if there
 * is one, then to the ExceptionHandler in the original context, and rethrows when that context has
 * none.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;

public final class RestartableJobLauncher implements Job, ExceptionHandler {
    public final AppScope scope;
    public final CoroutineContext context;
    public final Function2 block;
    public LaunchedJob job;

    public RestartableJobLauncher(CoroutineContext context, Function2 block) {
        this.context = context;
        this.block = block;
        // Adds this object to the context under ExceptionKey.key (see getKey), so lookups by that
        // key in the scope's context find this launcher.
        this.scope = CommonUtils.createScope(context.plus((CoroutineContext.Element)this));
    }

    @Override
    public final void cancelJob() {
        CancellableJob currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancelWith(new JobCancelReason(1));
        }

        // Cleared even when no job existed, so the next launch starts without a stale reference.
        this.job = null;
    }

    @Override
    public final void onDetach() {
        CancellableJob currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancelWith(new JobCancelReason(1));
        }

        this.job = null;
    }

    @Override
    public final void launch() {
        CancellableJob currentJob = this.job;
        if (currentJob != null) {
            // Uses a message-bearing cancellation instead of the JobCancelReason used by cancelJob
            // and onDetach.
            currentJob.cancel(ExceptionUtils.newCancellationException("Old job was still running!", null));
        }

        Function2 block = this.block;
        // Stored so that a later launch, cancelJob or onDetach can cancel it.
        this.job = CommonUtils.launchCoroutineWithDefaults(this.scope, null, null, block, 3);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        return operation.invoke(initial, this);
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return CoroutineContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(this, context);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return ExceptionKey.key;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        try {
            ErrorReporter reporter = (ErrorReporter)context.get(ErrorReporter.key);
            if (reporter != null) {
                ErrorHandling.runSafely(exception, new ReportTask(23, reporter, this));
            }

            // this.context is the constructor argument from before this launcher was added, so the
            // lookup reaches an outer handler rather than this object.
            ExceptionHandler handler = (ExceptionHandler)this.context.get(ExceptionKey.key);
            if (handler == null) {
                // Without an outer handler, the exception leaves via the catch below, still
                // unwrapped.
                throw exception;
            }
            handler.handleException(context, exception);
        } catch (Throwable thrown) {
            // Any Throwable, including one thrown by the reporter or the handler, is rethrown as
            // is, without a checked-exception declaration.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any Throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
