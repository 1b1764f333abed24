package unnamed;

/** The storage check found nothing wrong. */
public final class SubscriptionStatusSuccess extends StorageStatus {
    public SubscriptionStatusSuccess(int messageRes) {
        super(messageRes);
    }
}
