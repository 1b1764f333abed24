package unnamed;

/** The ordinal of an enum value kept as an int (1 for the first constant, so 0 is no value). */
public final class EnumSupport {
    private EnumSupport() {
    }

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException("no value");
        }
        return value - 1;
    }
}
