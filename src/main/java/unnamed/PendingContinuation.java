package unnamed;

import kotlin.coroutines.Continuation;

/**
 * A suspended coroutine waiting for a value. resumeOn is called from a task already running on the
 * given dispatcher, so the value is handed to delegate at once rather than dispatched again.
 */
public class PendingContinuation {
    public final Continuation delegate;

    public PendingContinuation(Continuation delegate) {
        this.delegate = delegate;
    }

    public void resumeOn(EventDispatcher dispatcher, Object value) {
        this.delegate.resumeWith(value);
    }
}
