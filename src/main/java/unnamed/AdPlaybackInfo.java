package unnamed;

import java.util.Arrays;

/**
 * The ad plan of a period: its ad groups in order of their positions. [NONE] is the plan of a
 * period without ads.
 */
public final class AdPlaybackInfo {
    /** The position (Long.MIN_VALUE) of a group played at the end of the period. */
    public static final long END_OF_SOURCE = Long.MIN_VALUE;

    public static final AdPlaybackInfo NONE = new AdPlaybackInfo(new AdGroupInfo[0]);

    public final AdGroupInfo[] adGroups;
    public final int adGroupCount;

    public AdPlaybackInfo(AdGroupInfo[] adGroups) {
        this.adGroups = adGroups;
        this.adGroupCount = adGroups.length;
    }

    public AdGroupInfo getAdGroup(int adGroupIndex) {
        return this.adGroups[adGroupIndex];
    }

    /**
     * Whether the group at [adGroupIndex] is the last one and stands for a postroll whose ads are
     * not known yet (played at the end, count unknown).
     */
    public boolean isPlaceholderGroup(int adGroupIndex) {
        if (adGroupIndex != this.adGroupCount - 1) {
            return false;
        }
        AdGroupInfo group = getAdGroup(adGroupIndex);
        return group.timeUs == END_OF_SOURCE && group.count == -1;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof AdPlaybackInfo && Arrays.equals(this.adGroups, ((AdPlaybackInfo) other).adGroups));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.adGroups);
    }
}
