package unnamed;

/**
 * Declaration order fixes ordinals, so reordering changes them.
 */
public enum StyleMode {
    GEN, CLASSIC
}
