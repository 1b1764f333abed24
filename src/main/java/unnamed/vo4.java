package unnamed;

/**
 * Changed flags of restarting composables and sp text sizes by their short names (see
 * ComposeChangedFlags); some classes take it as a plain base.
 */
public class vo4 {
    public vo4() {
    }

    /** The changed flags a restarting group passes on (Compose's updateChangedFlags). */
    public static int p0(int flags) {
        return ComposeChangedFlags.updateChangedFlags(flags);
    }

    /** A text size of value sp, packed as Compose packs a TextUnit. */
    public static long O(int value) {
        return ComposeChangedFlags.sp(value);
    }
}
