package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Changed flags of restarting composables, and the packing of text sizes (TextUnit) that some
 * screens reach through the same name.
 */
public final class ComposeChangedFlags {
    /** A column's loading placeholder (PlaceholderBlockKt.PlaceholderBlock). */
    public static void placeholder(androidx.compose.runtime.Composer composer, int changed) {
        PlaceholderBlockKt.PlaceholderBlock(composer, changed);
    }

    /** The TextUnit type bits of sp. */
    public static final long SP = 0x100000000L;
    /** The TextUnit type bits of em. */
    public static final long EM = 0x200000000L;

    private ComposeChangedFlags() {
    }

    /** The changed flags a restarting group passes on (Compose's updateChangedFlags). */
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The changed flags a restarting group passes on (Compose's updateChangedFlags). */
    public static int update(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The changed flags a restarting group passes on (Compose's updateChangedFlags). */
    public static int changedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** The changed flags a restarting group passes on (Compose's updateChangedFlags). */
    public static int normalizeChanged(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /** A text size of value sp, as Compose packs a TextUnit in a long. */
    public static long sp(int value) {
        return packTextUnit(SP, (float) value);
    }

    /** A text size of value sp, as Compose packs a TextUnit in a long. */
    public static long toSp(int value) {
        return packTextUnit(SP, (float) value);
    }

    /** A text size of value sp, as Compose packs a TextUnit in a long. */
    public static long spOf(int value) {
        return packTextUnit(SP, (float) value);
    }

    /** A TextUnit of the given unit type (SP, EM, or 0 for unspecified) and value. */
    public static long f0(long unitType, float value) {
        return packTextUnit(unitType, value);
    }

    /** A TextUnit of the given unit type (SP, EM, or 0 for unspecified) and value. */
    public static long packTextUnit(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xffffffffL);
    }

    /** Checks that two TextUnits can be combined: both specified and of the same type. */
    public static void checkSameTextUnitType(long a, long b) {
        long typeA = a & 0xff00000000L;
        long typeB = b & 0xff00000000L;
        if (typeA == 0L || typeB == 0L) {
            throw new IllegalArgumentException("Cannot perform operation for Unspecified type.");
        }
        if (typeA != typeB) {
            throw new IllegalArgumentException("Cannot perform operation for " + typeA + " and " + typeB);
        }
    }
}
