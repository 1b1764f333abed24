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

    /**
     * The cloud's status from the device's connection, the user's cloud switch, whether a user is
     * signed in and whether the user's plan includes the cloud. A missing value counts as the
     * unfavourable one.
     */
    public static CloudStatus resolve(LoadState connectivity, Boolean cloudEnabled, Boolean signedIn, Boolean userAccess) {
        if (!Boolean.TRUE.equals(signedIn) || !Boolean.TRUE.equals(userAccess)) {
            return CLOUD_UNAVAILABLE_FOR_USER;
        }
        if (!Boolean.TRUE.equals(cloudEnabled)) {
            return CLOUD_DISABLED;
        }
        if (!(connectivity instanceof SuccessState)) {
            return NO_INTERNET;
        }
        return ENABLED;
    }
}
