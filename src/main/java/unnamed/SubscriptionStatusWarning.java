package unnamed;

/**
 * The storage check found a problem; count, when not null, is shown as a second line under the
 * status text.
 */
public final class SubscriptionStatusWarning extends StorageStatus {
    public final Integer count;

    public SubscriptionStatusWarning(int messageRes, Integer count) {
        super(messageRes);
        this.count = count;
    }
}
