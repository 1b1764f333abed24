package unnamed;

/** The range helpers' shared base: the check that a progression's step is positive. */
public class RangeBase {
    public RangeBase(int kind) {
    }

    /** Refuses a step that is not positive, as the standard library's step does. */
    public static void checkStepIsPositive(boolean isPositive, Number step) {
        if (!isPositive) {
            throw new IllegalArgumentException("Step must be positive, was: " + step + ".");
        }
    }
}
