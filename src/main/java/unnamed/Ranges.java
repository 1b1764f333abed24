package unnamed;

/**
 * Keeping a float within a range, as the files name it here; the work is RangeUtils'.
 */
public final class Ranges {
    private Ranges() {
    }

    public static float coerceInFloat(float value, float min, float max) {
        return RangeUtils.coerceInFloat(value, min, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return RangeUtils.coerceInFloat(value, min, max);
    }
}
