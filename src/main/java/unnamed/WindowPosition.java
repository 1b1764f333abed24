package unnamed;

/**
 * Represents the window position options.
 */
public enum WindowPosition {
    /**
     * Constant order fixes ordinal(), so reordering changes any ordinal-based comparison.
     */
    TOP,
    BOTTOM,
    CENTER,
    FULLSCREEN;
}
