package unnamed;

/** The storage can't be checked or reached; the row's badge stays transparent. */
public final class SubscriptionStatusUnavailable extends StorageStatus {
    public SubscriptionStatusUnavailable(int messageRes) {
        super(messageRes);
    }
}
