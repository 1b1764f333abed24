package unnamed;

/**
 * Ordinals follow declaration order, so reordering changes any ordinal-based use.
 */
public enum DetectionState {
    DETECTING,
    DETECTED,
    NOT_DETECTED;

    public static final KindFactory factory = new KindFactory(15);

    /** A detection as the engine reports it (null while it looks, then whether it found it) as its state. */
    public static DetectionState from(Boolean found) {
        return found == null ? DETECTING : found ? DETECTED : NOT_DETECTED;
    }
}
