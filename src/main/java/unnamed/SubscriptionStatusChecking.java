package unnamed;

/** The storage is being checked; the row shows a spinner. */
public final class SubscriptionStatusChecking extends StorageStatus {
    public SubscriptionStatusChecking(int messageRes) {
        super(messageRes);
    }
}
