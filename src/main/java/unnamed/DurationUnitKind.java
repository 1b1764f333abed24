package unnamed;

import kotlin.time.DurationUnit;

/**
 * The Kotlin duration units Timeouts uses.
 */
public final class DurationUnitKind {
    public static final DurationUnit SECONDS = DurationUnit.SECONDS;
    public static final DurationUnit MILLISECONDS = DurationUnit.MILLISECONDS;

    private DurationUnitKind() {
    }
}
