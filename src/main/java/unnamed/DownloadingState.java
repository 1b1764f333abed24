/*
 * Holds a pack's download progress as two ints and exposes the percent through
 * PackState.getPercent. equals, hashCode and toString all derive from the same two fields, so
 * equal states always hash alike.
 */
package unnamed;

/**
 * Value object; two states are equal only when both progressPercent and mbLeft match. A pack's
 * status, and the state its panel shows while it downloads (PackState).
 */
public final class DownloadingState implements ClassHolder, PackState {
    public final int progressPercent;
    public final int mbLeft;
    public DownloadingState(int progressPercent, int mbLeft) {
        super();
        this.progressPercent = progressPercent;
        this.mbLeft = mbLeft;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof DownloadingState) {
            DownloadingState state = (DownloadingState) other;
            if (this.progressPercent != state.progressPercent) {
                return false;
            } else {
                if (this.mbLeft != state.mbLeft) {
                    return false;
                }
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public Integer getPercent() {
        // Autoboxes the stored int, so this implementation never returns null.
        return this.progressPercent;
    }

    @Override
    public final int hashCode() {
        // Example: percent 40 and 12 MB left give 40 * 31 + 12 = 1252, because Integer.hashCode
        // returns the value itself.
        final int i = Integer.hashCode(this.progressPercent) * 31;
        return Integer.hashCode(this.mbLeft) + i;
    }

    @Override
    public final String toString() {
        return StringFormat.joinInts(this.progressPercent, this.mbLeft, "Downloading(progressPercent=", ", mbLeft=", ")");
    }

}
