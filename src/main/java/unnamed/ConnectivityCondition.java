/*
 * Condition met only when the network is connected and either the download or upload count is
 * positive, or it is metered with unlimited metered info.
 */
package unnamed;

public final class ConnectivityCondition extends ConstraintCondition {
    public final NetworkStatus networkInfo;

    public ConnectivityCondition(NetworkStatus networkInfo) {
        this.networkInfo = networkInfo;
    }

    @Override
    public final boolean isMet() {
        // Because && short-circuits, getMeteredInfo is called only when isMetered returns true.
        return networkInfo.isConnected()
                && (networkInfo.getDownloadCount() > 0 || networkInfo.getUploadCount() > 0 || (networkInfo.isMetered() && networkInfo.getMeteredInfo().isUnlimited()));
    }
}
