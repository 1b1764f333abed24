package unnamed;

/**
 * The state of a storage check as a settings row shows it: a badge (a spinner while checking, else
 * the warning, success or unavailable drawable) next to the status text. Each status carries the
 * string resource of that text, chosen by whoever made it. Not the sync's SubscriptionStatus2.
 */
public abstract class StorageStatus {
    private final int messageRes;

    protected StorageStatus(int messageRes) {
        this.messageRes = messageRes;
    }

    /** The string resource of the status text. */
    public final int message() {
        return messageRes;
    }
}
