package unnamed;

import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

/**
 * Builds Kotlin Durations (as their packed long) from an amount and a unit.
 */
public final class DurationBuilder {
    private DurationBuilder() {
    }

    public static long of(long amount, DurationUnit unit) {
        return DurationKt.toDuration(amount, unit);
    }
}
