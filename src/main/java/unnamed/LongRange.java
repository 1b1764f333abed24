/*
 * A long range with step 1 in which first greater than last means empty. equals and hashCode treat
 * every empty range as one value whatever its bounds, and EMPTY uses 1..0 to stand for it.
 */
package unnamed;

public final class LongRange extends LongProgression {
    public static final LongRangeCompanion Companion;
    public static final LongRange EMPTY;

    static {
        LongRangeCompanion companion = new LongRangeCompanion(null);
        Companion = companion;
        EMPTY = new LongRange(1L, 0L);
    }

    public LongRange(long startInclusive, long endInclusive) {
        super(startInclusive, endInclusive, 1L);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof LongRange)) {
            return false;
        }
        // Empty ranges compare equal even with different bounds, such as 5..1 and 1..0.
        if (isEmpty() && ((LongRange) other).isEmpty()) {
            return true;
        }
        LongProgression otherRange = (LongRange) other;
        return this.first == otherRange.first && this.last == otherRange.last;
    }

    @Override
    public final int hashCode() {
        // All empty ranges share -1, which keeps this in step with equals.
        if (isEmpty()) {
            return -1;
        }
        // For 1..3 the result is 3 + 1 * 31 = 34.
        int hash = Long.hashCode(this.first);
        return Long.hashCode(this.last) + (hash * 31);
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }
}
