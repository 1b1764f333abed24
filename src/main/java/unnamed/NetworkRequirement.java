package unnamed;

/** Network conditions that may be required. */
public enum NetworkRequirement {
    /**
     * Reordering these constants changes their ordinal() values.
     */
    NOT_REQUIRED,

    CONNECTED,

    UNMETERED,

    NOT_ROAMING,

    METERED,

    TEMPORARILY_UNMETERED,
}
