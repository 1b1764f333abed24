package unnamed;

import androidx.compose.foundation.internal.PlatformOptimizedCancellationException;

/**
 * Compose foundation's cancellation exception without a stack trace; the int is the
 * default-argument mask of the library's constructor and is not kept.
 */
public abstract class tz6 extends PlatformOptimizedCancellationException {
    public tz6(String message, int mask) {
        super(message);
    }
}
