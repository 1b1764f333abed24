package unnamed;

/**
 * The playlist's timeline: one child timeline per media source holder, in playlist order. A period
 * is looked up in the first child that holds its uid.
 */
public final class PlaylistTimeline extends Timeline {
    public final Timeline[] childTimelines;

    public PlaylistTimeline(Timeline[] childTimelines) {
        this.childTimelines = childTimelines;
    }

    @Override
    public int getPeriodCount() {
        int count = 0;
        for (Timeline child : this.childTimelines) {
            count += child.getPeriodCount();
        }
        return count;
    }

    /** The children's periods are numbered one after another, in playlist order. */
    @Override
    public int getIndexOfPeriod(Object uid) {
        int offset = 0;
        for (Timeline child : this.childTimelines) {
            int index = child.getIndexOfPeriod(uid);
            if (index != -1) {
                return offset + index;
            }
            offset += child.getPeriodCount();
        }
        return -1;
    }

    @Override
    public TimelinePosition getPeriodByUid(Object uid, TimelinePosition period) {
        for (Timeline child : this.childTimelines) {
            if (child.getIndexOfPeriod(uid) != -1) {
                return child.getPeriodByUid(uid, period);
            }
        }
        throw new IllegalArgumentException("No period with uid " + uid);
    }
}
