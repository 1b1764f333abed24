package unnamed;

/**
 * Entries are in declaration order, so reordering them changes their ordinals.
 */
public enum CloudStatus {
    ENABLED,
    NO_INTERNET,
    CLOUD_DISABLED,
    CLOUD_UNAVAILABLE_FOR_USER;

    public static final Alignments FACTORY = new Alignments(23);
}
