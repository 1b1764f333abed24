package unnamed;

/**
 * Holds one shared VectorKey constant, built once when the class loads.
 */
public abstract class PersistentMapDefaults {
    public static final VectorKey DEFAULT_KEY;

    static {
        DEFAULT_KEY = new VectorKey(15, 0, MotionTokens.cornerRadius28);
    }
}
