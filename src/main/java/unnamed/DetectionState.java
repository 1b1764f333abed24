package unnamed;

/**
 * Ordinals follow declaration order, so reordering changes any ordinal-based use.
 */
public enum DetectionState {
    DETECTING,
    DETECTED,
    NOT_DETECTED;

    public static final KindFactory factory = new KindFactory(15);
}
