package unnamed;

import java.util.Objects;

/**
 * Identifies one media period: the uid of its period in the timeline and, for an ad, the ad group
 * and the ad within it (-1 for content). Two keys are equal when all their fields are.
 */
public final class PeriodKey {
    public final Object periodUid;
    public final int adGroupIndex;
    public final int adIndexInGroup;
    public final long windowSequenceNumber;

    public PeriodKey(Object periodUid, int adGroupIndex, int adIndexInGroup, long windowSequenceNumber) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
        this.adIndexInGroup = adIndexInGroup;
        this.windowSequenceNumber = windowSequenceNumber;
    }

    /** True for an ad period. */
    public boolean isAd() {
        return this.adGroupIndex != -1;
    }

    /** The same key for another period uid. */
    public PeriodKey copyWithUid(Object newPeriodUid) {
        return this.periodUid.equals(newPeriodUid) ? this
                : new PeriodKey(newPeriodUid, this.adGroupIndex, this.adIndexInGroup, this.windowSequenceNumber);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeriodKey)) {
            return false;
        }
        PeriodKey key = (PeriodKey) other;
        return this.periodUid.equals(key.periodUid) && this.adGroupIndex == key.adGroupIndex
                && this.adIndexInGroup == key.adIndexInGroup && this.windowSequenceNumber == key.windowSequenceNumber;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.periodUid, this.adGroupIndex, this.adIndexInGroup, this.windowSequenceNumber);
    }
}
