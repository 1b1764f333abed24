package unnamed;

import java.util.logging.Logger;

/** The I/O layer's log, and which failures of a socket it only logs. */
public final class LogUtil {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");

    private LogUtil() {
    }

    /** Whether e is the AssertionError some Android versions throw when a closed socket's name is read ("getsockname failed"). */
    public static boolean isIgnorable(AssertionError e) {
        String message = e.getMessage();
        return e.getCause() != null && message != null && message.contains("getsockname failed");
    }
}
