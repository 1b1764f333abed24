package unnamed;

import java.util.concurrent.CancellationException;

/**
 * A request whose result goes to listener; the listener may be swapped while the request runs.
 * When the request's cancellation signal fires (CancelListener), the listener is told with
 * CANCELLED.
 */
public final class CancellableRequest {
    /** What a cancelled request reports to its listener. */
    public static final CancellationException CANCELLED = new CancellationException("The request was cancelled");

    public ResultCallback2 listener;
}
