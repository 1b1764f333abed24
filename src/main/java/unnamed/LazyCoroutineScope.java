/*
 * Supplies a coroutine context that is built on first request and reacts to remember callbacks.
 * The context combines the base context, a new ScopeJob whose parent is the base job, the extra
 * context and, when the base context holds a FrameClock, a ScopedFrameClock. Forgetting or
 * abandoning the scope cancels that job. If no context exists yet, it stores the UNSET_CONTEXT
 * marker instead, so the context built later starts with an already cancelled job.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
public final class LazyCoroutineScope implements CoroutineScope, RememberLifecycleObserver {
    public final CoroutineContext baseContext;
    public final CoroutineContext extraContext;
    public final LazyCoroutineScope lock;
    /**
     * Null until first resolved or cancelled; read without the lock as a fast path and written
     * only while holding it.
     */
    public volatile CoroutineContext resolved;

    // Marks a scope that was cancelled before its context was first requested.
    public static final ContextMarker UNSET_CONTEXT = new ContextMarker();

    public LazyCoroutineScope(CoroutineContext baseContext, CoroutineContext extraContext) {
        this.baseContext = baseContext;
        this.extraContext = extraContext;
        this.lock = this;
    }

    @Override
    public final void onForgotten() {
        markCancelled();
    }

    @Override
    public final void onAbandoned() {
        markCancelled();
    }

    public final void markCancelled() {
        synchronized (lock) {
            CoroutineContext current = this.resolved;
            if (current == null) {
                resolved = UNSET_CONTEXT;
            } else {
                ComposeChangedFlags.cancel(current, new ScopeCancellation(0));
            }
        }
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        CoroutineContext coroutineContext = this.resolved;
        // The frame-clock wrapper is built outside the lock, and the field is then re-read inside
        // it, so racing callers all keep whichever context was stored first.
        if (coroutineContext == null || coroutineContext == UNSET_CONTEXT) {
            CoroutineContext undispatchedCoroutineDispatcher = EmptyCoroutineContext.INSTANCE;
            FrameClock frameClock = (FrameClock) this.baseContext.get(FrameClock.KEY);
            if (frameClock != null) {
                undispatchedCoroutineDispatcher = new ScopedFrameClock(frameClock, this);
            }
            synchronized (lock) {
                coroutineContext = resolved;
                if (coroutineContext == null) {
                    Job parentJob = (Job) baseContext.get(Alignments.JOB_KEY);
                    ScopeJob job = new ScopeJob(parentJob);
                    coroutineContext = baseContext.plus(job).plus(extraContext).plus(undispatchedCoroutineDispatcher);
                } else if (coroutineContext == UNSET_CONTEXT) {
                    Job parentJob = (Job) baseContext.get(Alignments.JOB_KEY);
                    ScopeJob job = new ScopeJob(parentJob);
                    // Cancelling the new job before it is returned means that coroutines started
                    // in this scope after it was forgotten are cancelled straight away.
                    job.cancel(new ScopeCancellation(0));
                    coroutineContext = baseContext.plus(job).plus(extraContext).plus(undispatchedCoroutineDispatcher);
                }
                resolved = coroutineContext;
            }
        }
        return coroutineContext;
    }
}
