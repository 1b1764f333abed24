package unnamed;

/** Refuses a change to a map that is frozen (read-only). */
public final class MapGuards {
    private MapGuards() {
    }

    public static void throwUnsupported() {
        throw new UnsupportedOperationException();
    }
}
