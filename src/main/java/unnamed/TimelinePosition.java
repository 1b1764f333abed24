/*
 * Describes one period of a media timeline: its ids, window index, durations, dynamic flag and ad
 * playback information. set overwrites all seven fields in one call, and the ad helper methods
 * answer questions about ad groups by reading adPlaybackState. equals and hashCode both cover all
 * seven fields.
 */
package unnamed;

public final class TimelinePosition {
    public Object id;
    public Object tag;
    public int windowIndex;
    public long durationUs;
    public long defaultPositionUs;
    public boolean isDynamic;
    public AdPlaybackInfo adPlaybackState;

    static {
        IntArrays.of(0, 1, 2, 3, 4);
    }

    public TimelinePosition() {
        // Starts as AdPlaybackInfo.NONE, so the ad methods can run before set is first called.
        this.adPlaybackState = AdPlaybackInfo.NONE;
    }

    public long getAdDurationUs(int adGroupIndex, int adIndexInGroup) {
        AdGroupInfo adGroup = this.adPlaybackState.getAdGroup(adGroupIndex);
        // A group count of -1 yields the sentinel -9223372036854775807. Otherwise adIndexInGroup
        // must be a valid index into durationsUs.
        return adGroup.count == -1 ? -9223372036854775807L : adGroup.durationsUs[adIndexInGroup];
    }

    public int getAdGroupIndexAfterPositionUs(long positionUs) {
        AdPlaybackInfo adState = this.adPlaybackState;
        int index = adState.adGroupCount - 1;
        adState.isPlaceholderGroup(index);
        // The search starts at the last group and stops at once for any position of 0 or more.
        // Long.MIN_VALUE skips the loop, and other negative positions run it down to -1, which
        // returns -1. With no groups, index starts at -1.
        for (; index >= 0 && positionUs != Long.MIN_VALUE; index--) {
            adState.getAdGroup(index).getClass();
            if (positionUs >= 0L) {
                break;
            }
        }
        if (index < 0) {
            return -1;
        }
        AdGroupInfo adGroup = adState.getAdGroup(index);
        int count = adGroup.count;
        if (count == -1) {
            return index;
        }
        // Example: a group with count 2 and states {2, 0} returns its index because the second
        // state is 0, while states {2, 3} give -1.
        for (int i = 0; i < count; i++) {
            int state = adGroup.states[i];
            if (state == 0 || state == 1) {
                return index;
            }
        }
        return -1;
    }

    public int getAdGroupIndexForPositionUs(long positionUs) {
        AdPlaybackInfo adState = this.adPlaybackState;
        long durationUs = this.durationUs;
        int groupCount = adState.adGroupCount;
        int index = 0;
        // Long.MIN_VALUE, or a position at or past the duration, never maps to a group. A duration
        // equal to the sentinel turns off the second check.
        if (positionUs == Long.MIN_VALUE || (durationUs != -9223372036854775807L && positionUs >= durationUs)) {
            return -1;
        }
        while (index < groupCount) {
            adState.getAdGroup(index).getClass();
            adState.getAdGroup(index).getClass();
            // Only negative positions can stop the scan, when a group's count is -1 or
            // nextAdIndexToPlay(-1) is below count. Non-negative positions reach the end and
            // return -1.
            if (0L > positionUs) {
                AdGroupInfo adGroup = adState.getAdGroup(index);
                int count = adGroup.count;
                if (count == -1 || adGroup.nextAdIndexToPlay(-1) < count) {
                    break;
                }
            }
            index++;
        }
        if (index < groupCount) {
            return index;
        }
        return -1;
    }

    public long getAdGroupTimeUs(int adGroupIndex) {
        this.adPlaybackState.getAdGroup(adGroupIndex).getClass();
        return 0L;
    }

    public int getFirstAdIndexToPlay(int adGroupIndex) {
        return this.adPlaybackState.getAdGroup(adGroupIndex).nextAdIndexToPlay(-1);
    }

    public boolean hasPlayedAdGroup(int adGroupIndex) {
        AdPlaybackInfo adState = this.adPlaybackState;
        if (adGroupIndex == adState.adGroupCount - 1) {
            adState.isPlaceholderGroup(adGroupIndex);
        }
        return false;
    }

    public boolean isServerSideInserted(int adGroupIndex) {
        this.adPlaybackState.getAdGroup(adGroupIndex).getClass();
        return false;
    }

    /**
     * Stores the caller's AdPlaybackInfo reference as given.
     */
    public void set(Object id, Object tag, int windowIndex, long durationUs, long defaultPositionUs, AdPlaybackInfo adPlaybackState, boolean isDynamic) {
        this.id = id;
        this.tag = tag;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.defaultPositionUs = defaultPositionUs;
        this.adPlaybackState = adPlaybackState;
        this.isDynamic = isDynamic;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Requires exactly the same class, then compares id, tag and adPlaybackState with the
        // null-safe areEqual.
        if (other == null || !TimelinePosition.class.equals(other.getClass())) {
            return false;
        }
        TimelinePosition timelinePosition = (TimelinePosition) other;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.id, timelinePosition.id) && kotlin.jvm.internal.Intrinsics.areEqual(this.tag, timelinePosition.tag) && this.windowIndex == timelinePosition.windowIndex && this.durationUs == timelinePosition.durationUs && this.defaultPositionUs == timelinePosition.defaultPositionUs && this.isDynamic == timelinePosition.isDynamic && kotlin.jvm.internal.Intrinsics.areEqual(this.adPlaybackState, timelinePosition.adPlaybackState);
    }

    @Override
    public int hashCode() {
        Object id = this.id;
        // Starts from 217, so with a null id the running value is 217 × 31 = 6727.
        int hash = (217 + (id == null ? 0 : id.hashCode())) * 31;
        Object tag = this.tag;
        int hash2 = ((hash + (tag != null ? tag.hashCode() : 0)) * 31 + this.windowIndex) * 31;
        long durationUs = this.durationUs;
        long defaultPositionUs = this.defaultPositionUs;
        // Each long is folded to an int by XORing its upper and lower 32 bits.
        int hash3 = (((hash2 + (int) (durationUs ^ (durationUs >>> 32))) * 31 + (int) (defaultPositionUs ^ (defaultPositionUs >>> 32))) * 31 + (this.isDynamic ? 1 : 0)) * 31;
        return this.adPlaybackState.hashCode() + hash3;
    }
}
