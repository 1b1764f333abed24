/*
 * Range helpers: clamping int, long, float and double values, drawing a random int from an
 * IntRange, changing a progression's step and building half-open ranges. Each clamp checks that
 * the minimum is not above the maximum before clamping.
 */
package unnamed;

import kotlin.ranges.IntRange;

public class RangeUtils extends RangeBase {
    public RangeUtils() {
        super(0);
    }

    public static Comparable maxOf(Comparable comparable, Comparable comparable2) {
        // Ties return the first argument.
        return comparable.compareTo(comparable2) < 0 ? comparable2 : comparable;
    }

    public static double coerceInDouble(double d, double d2, double d3) {
        // Written as !(min > max), so a NaN bound passes the check instead of throwing.
        if (!(d2 > d3)) {
            return d < d2 ? d2 : d > d3 ? d3 : d;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + d3 + " is less than minimum " + d2 + '.');
    }

    public static float coerceInFloat(float f, float f2, float f3) {
        if (f2 > f3) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + f3 + " is less than minimum " + f2 + '.');
        } else if (f < f2) {
            return f2;
        } else {
            return f > f3 ? f3 : f;
        }
    }

    /** value kept within min..max (Kotlin's coerceIn, as coerceInInt). */
    public static int coerceIn(int value, int min, int max) {
        return coerceInInt(value, min, max);
    }

    /** The same as coerceInFloat, under the name the slider callers use. */
    public static float coerceIn(float f, float f2, float f3) {
        return coerceInFloat(f, f2, f3);
    }

    public static int coerceInInt(int i, int i2, int i3) {
        if (i2 <= i3) {
            return i < i2 ? i2 : i > i3 ? i3 : i;
        }
        throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + i3 + " is less than minimum " + i2 + '.');
    }

    public static long coerceInLong(long i, long i2, long i3) {
        if (i2 <= i3) {
            return i < i2 ? i2 : i > i3 ? i3 : i;
        }
        // The failure goes through Errors2.fail; 0L is returned only if that call returns.
        Errors2.fail(CanvasUtils.appendValue(Errors.buildMessage(i3, "Cannot coerce value to an empty range: maximum ", " is less than minimum "), i2, '.'));
        return 0L;
    }

    public static int randomInt(IntRange intRange, kotlin.random.Random random) {
        int result = 0;
        try {
            if (!intRange.isEmpty()) {
                int last = intRange.getLast();
                int first = intRange.getFirst();
                if (last < Integer.MAX_VALUE) {
                    // nextInt's upper bound is exclusive, hence last + 1; range 1..6 draws from
                    // nextInt(1, 7).
                    result = random.nextInt(first, last + 1);
                } else if (first > Integer.MIN_VALUE) {
                    // Shift the range down by one so its exclusive end still fits in an int
                    result = random.nextInt(first - 1, last) + 1;
                } else {
                    // Only the full int range reaches here, and unbounded nextInt covers it.
                    result = random.nextInt();
                }
            } else {
                RangeErrors.failWith(intRange, "Cannot get random in empty range: ");
            }
            return result;
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the try block goes to CallbackFactory.fail, and 0
            // is returned if that returns.
            CallbackFactory.fail(e.getMessage());
            return 0;
        }
    }

    public static kotlin.ranges.IntProgression withStep(IntRange intRange, int i) {
        RangeBase.checkStepIsPositive(i > 0, Integer.valueOf(i));
        kotlin.ranges.IntProgression.Companion intProgressionCompanion = kotlin.ranges.IntProgression.Companion;
        int i2 = intRange.getFirst();
        int i3 = intRange.getLast();
        int i4 = intRange.getStep();
        intProgressionCompanion.getClass();
        // The new step keeps the old step's sign: 10 downTo 1 with step 3 becomes
        // fromClosedRange(10, 1, -3), giving 10, 7, 4, 1.
        return intProgressionCompanion.fromClosedRange(i2, i3, i4 > 0 ? i : -i);
    }

    public static IntRange rangeUntil(int i, int i2) {
        // Nothing lies below Int.MIN_VALUE, so that end gives an empty range rather than wrapping;
        // 0 until 3 gives 0..2.
        if (i2 <= Integer.MIN_VALUE) {
            IntRange.Companion.getClass();
            return IntRange.Companion.getEMPTY();
        }
        return new IntRange(i, i2 - 1);
    }
}
