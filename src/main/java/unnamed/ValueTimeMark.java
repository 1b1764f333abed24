package unnamed;

public final class ValueTimeMark implements ComparableMark {
    public final long reading;

    public ValueTimeMark(long reading) {
        this.reading = reading;
    }

    public static long markNowPlus(long duration) {
        long now = MonotonicClock.read();
        TimeUnitKind unit = TimeUnitKind.NANOSECONDS;
        // an infinite duration gives an infinite reading
        if ((1L | duration - 1L) == Long.MAX_VALUE) {
            return DurationOps.fromRaw(SaturatedMath.infinityOf(duration));
        }
        return SaturatedMath.saturatingAdd(now, duration, unit);
    }

    @Override
    public final int compareTo(Object other) {
        ComparableMark mark = (ComparableMark) other;
        long difference = minus(mark);
        return DurationOps.compare(difference, 0L);
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ValueTimeMark) {
            long otherReading = ((ValueTimeMark) other).reading;
            if (this.reading == otherReading) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final long minus(ComparableMark other) {
        long reading = this.reading;
        if (!(other instanceof ValueTimeMark)) {
            throw new IllegalArgumentException("Subtracting or comparing time marks from different time sources is not possible: "
                    + toString() + " and " + other);
        }
        long otherReading = ((ValueTimeMark) other).reading;
        return SaturatedMath.saturatingDiff(reading, otherReading, TimeUnitKind.NANOSECONDS);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(reading);
    }

    @Override
    public final String toString() {
        return "ValueTimeMark(reading=" + reading + ")";
    }
}
