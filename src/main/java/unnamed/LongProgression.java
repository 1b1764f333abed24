package unnamed;

/**
 * An arithmetic progression of longs (Kotlin's LongProgression): first, then every step up to
 * last, where last is the final value the step reaches without passing endInclusive. A step of 0
 * is refused.
 */
public class LongProgression {
    public final long first;
    public final long last;
    public final long step;

    public LongProgression(long start, long endInclusive, long step) {
        if (step == 0L) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Long.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Long.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        this.last = lastElement(start, endInclusive, step);
        this.step = step;
    }

    /** The last value from start by step that does not pass end. */
    private static long lastElement(long start, long end, long step) {
        if (step > 0) {
            return start >= end ? end : end - differenceModulo(end, start, step);
        }
        return start <= end ? end : end + differenceModulo(start, end, -step);
    }

    private static long differenceModulo(long a, long b, long c) {
        return mod(mod(a, c) - mod(b, c), c);
    }

    private static long mod(long a, long b) {
        long r = a % b;
        return r >= 0 ? r : r + b;
    }

    /** True when the progression has no values. */
    public boolean isEmpty() {
        return step > 0 ? first > last : first < last;
    }
}
