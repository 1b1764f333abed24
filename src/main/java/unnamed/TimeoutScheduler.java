package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;

/**
 * A timeout that a watchdog thread enforces (okio's AsyncTimeout): timedOut runs when the time is
 * up, and an operation that ran out of time fails with createTimeoutException.
 */
public abstract class TimeoutScheduler extends okio.AsyncTimeout {
    /** The exception a timed-out operation fails with, caused by cause when there is one. */
    public IOException createTimeoutException(IOException cause) {
        InterruptedIOException timeout = new InterruptedIOException("timeout");
        if (cause != null) {
            timeout.initCause(cause);
        }
        return timeout;
    }

    @Override
    protected IOException newTimeoutException(IOException cause) {
        return createTimeoutException(cause);
    }
}
