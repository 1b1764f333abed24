package unnamed;

import java.util.Arrays;

/**
 * One ad group of a period's ad plan: how many ads it holds (-1 while unknown), each ad's state
 * (0 unavailable, 1 available, 2 skipped, 3 played, 4 error) and each ad's duration.
 */
public final class AdGroupInfo {
    public final long timeUs;
    public final int count;
    public final int[] states;
    public final long[] durationsUs;

    public AdGroupInfo(long timeUs, int count, int[] states, long[] durationsUs) {
        this.timeUs = timeUs;
        this.count = count;
        this.states = states;
        this.durationsUs = durationsUs;
    }

    /** The index of the first ad after [lastPlayedAdIndex] still to be played (unavailable or available). */
    public int nextAdIndexToPlay(int lastPlayedAdIndex) {
        int index = lastPlayedAdIndex + 1;
        while (index < this.states.length) {
            int state = this.states[index];
            if (state == 0 || state == 1) {
                break;
            }
            index++;
        }
        return index;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdGroupInfo)) {
            return false;
        }
        AdGroupInfo group = (AdGroupInfo) other;
        return this.timeUs == group.timeUs && this.count == group.count && Arrays.equals(this.states, group.states)
                && Arrays.equals(this.durationsUs, group.durationsUs);
    }

    @Override
    public int hashCode() {
        int hash = this.count * 31 + (int) (this.timeUs ^ (this.timeUs >>> 32));
        return (hash * 31 + Arrays.hashCode(this.states)) * 31 + Arrays.hashCode(this.durationsUs);
    }
}
