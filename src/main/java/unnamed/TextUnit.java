/*
 * Packs a text size into a long: the low 32 bits hold the float value and bits 32 to 39 hold a
 * unit index, where 0 maps to unspecified, 1 to sp and 2 to em. Static helpers read these parts
 * from a raw long, and the wrapper compares, hashes and prints by the packed value.
 */
package unnamed;

public final class TextUnit {
    public static final FontListHolder[] UNIT_TYPES = {new FontListHolder(0L), new FontListHolder(4294967296L), new FontListHolder(8589934592L)};
    public static final long UNSPECIFIED = ComposeChangedFlags.f0(0L, Float.NaN);
    public final long packedValue;

    public TextUnit(long j) {
        this.packedValue = j;
    }

    public static final boolean equalsRaw(long j, long j2) {
        return j == j2;
    }

    public static final float getFloatValue(long j) {
        int i = (int) (j & 4294967295L);
        return Float.intBitsToFloat(i);
    }

    public static final long getUnitType(long j) {
        // Example: for 0x23F800000 the unit index is 2, selecting UNIT_TYPES[2], and the low bits
        // 0x3F800000 read back as 1.0f.
        return UNIT_TYPES[(int) ((j & 0xff00000000L) >>> 32)].a;
    }

    public static final boolean isEm(long j) {
        return (j & 0xff00000000L) == 8589934592L;
    }

    public static String formatUnit(long j) {
        long unitType = getUnitType(j);
        // A value of 16.0 with unit index 1 prints as "16.0.sp".
        return FontListHolder.a(unitType, 0L) ? "Unspecified" : FontListHolder.a(unitType, 4294967296L) ? getFloatValue(j) + ".sp" : FontListHolder.a(unitType, 8589934592L) ? getFloatValue(j) + ".em" : "Invalid";
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof TextUnit) && this.packedValue == ((TextUnit) obj).packedValue;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.packedValue);
    }

    @Override
    public final String toString() {
        return formatUnit(this.packedValue);
    }
}
