package unnamed;

/**
 * A text unit type (unspecified, sp or em), held as the long that TextUnit packs into its upper
 * bits.
 */
public final class FontListHolder {
    public final long a;

    public FontListHolder(long type) {
        this.a = type;
    }

    /** Whether two packed unit types are the same type. */
    public static boolean a(long type, long other) {
        return type == other;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof FontListHolder && ((FontListHolder) obj).a == this.a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.a);
    }
}
