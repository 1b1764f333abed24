package unnamed;

/**
 * A clock that reads elapsed time in nanoseconds.
 */
public abstract class TimeSource {
    public abstract long elapsedNanos();
}
