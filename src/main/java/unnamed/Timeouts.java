/*
 * Two duration constants built at class load with DurationBuilder.of: SHORT_TIMEOUT from 3 seconds
 * and LONG_TIMEOUT from 3500 milliseconds.
 */
package unnamed;

public abstract class Timeouts {
    public static final long SHORT_TIMEOUT;
    public static final long LONG_TIMEOUT;

    static {
        kotlin.time.Duration.Companion timeUnitHolder = kotlin.time.Duration.Companion;
        SHORT_TIMEOUT = DurationBuilder.of(3, DurationUnitKind.SECONDS);
        LONG_TIMEOUT = DurationBuilder.of(3500, DurationUnitKind.MILLISECONDS);
    }
}
