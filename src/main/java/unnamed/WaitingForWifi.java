/*
 * Download UI state for waiting on Wi-Fi that carries the total size in megabytes and compares by
 * value.
 */
package unnamed;

public final class WaitingForWifi implements DownloadUiState {
    public final int totalMb;

    public WaitingForWifi(int totalMb) {
        this.totalMb = totalMb;
    }

    /**
     * Equality and hash use only totalMb, so two states of 50 are equal and hash alike.
     */
    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof WaitingForWifi)) {
            return false;
        }

        WaitingForWifi that = (WaitingForWifi) other;
        return this.totalMb == that.totalMb;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.totalMb);
    }

    @Override
    public final String toString() {
        return Errors.concat(this.totalMb, "WaitingForWifi(totalMb=", ")");
    }
}
