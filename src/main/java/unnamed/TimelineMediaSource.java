/*
 * Wraps a child source (owner) and exposes a MaskedTimeline until the child reports its own. Until
 * then the timeline is either the child's initial timeline or a single-window placeholder built
 * from its media entry with placeholder uids. A period requested before the first child timeline
 * is held as pendingPeriod and wrapped once onChildTimelineChanged supplies a real uid and
 * position. timelineSet marks that a child timeline has arrived, and prepareRequested keeps the
 * child from being prepared twice before releaseSource.
 */
package unnamed;

import android.util.Pair;

public final class TimelineMediaSource extends ForwardingNode {
    public final WindowInfo window;
    public final PeriodInfo period;
    public final boolean isPlaceholder;
    public MaskedTimeline timeline;
    public boolean timelineInitialized;
    public boolean timelineSet;
    public boolean prepareRequested;
    public MaskedPeriod pendingPeriod;

    public TimelineMediaSource(SourceBase source, boolean deferPreparation) {
        super(source);
        // Only a single-window source with deferred preparation becomes a placeholder; its child
        // is then prepared by the first createPeriod instead of by prepareSource.
        this.isPlaceholder = deferPreparation && source.isSingleWindow();
        this.window = new WindowInfo();
        this.period = new PeriodInfo();
        TimelineData initialTimeline = source.getInitialTimeline();
        // With an initial timeline no uids are masked, and the null uids turn off the uid
        // rewriting in createPeriod and mapChildPeriodId.
        if (initialTimeline != null) {
            this.timeline = new MaskedTimeline(initialTimeline, null, null);
            this.timelineInitialized = true;
        } else {
            this.timeline = new MaskedTimeline(new PendingTimeline(source.getMediaEntry()), WindowInfo.SINGLE_WINDOW_UID, MaskedTimeline.PLACEHOLDER_UID);
        }
    }

    @Override
    public final void prepareSource() {
        if (!this.isPlaceholder) {
            this.prepareRequested = true;
            prepareChildSource();
        }
    }

    @Override
    public final MaskedPeriod createPeriod(PeriodKey id, BufferAllocator allocator, long startPositionUs) {
        MaskedPeriod maskedPeriod = new MaskedPeriod(id, allocator, startPositionUs);
        // A new period must not already have a source; it is bound to the child before any wrapped
        // period is created.
        StateChecks.check(maskedPeriod.source == null);
        maskedPeriod.source = this.owner;
        if (this.timelineSet) {
            Object uid = id.periodUid;
            // A placeholder uid is swapped for the masked timeline's real period uid when one is
            // known; other uids pass through unchanged.
            maskedPeriod.createWrappedPeriod(id.copyWithUid(this.timeline.periodUid != null && uid.equals(MaskedTimeline.PLACEHOLDER_UID) ? this.timeline.periodUid : uid));
        } else {
            // Only one pending period is held, so a later call made before the timeline arrives
            // replaces this reference.
            this.pendingPeriod = maskedPeriod;
            if (!this.prepareRequested) {
                this.prepareRequested = true;
                prepareChildSource();
            }
        }
        return maskedPeriod;
    }

    @Override
    public final void checkSourceErrors() {
    }

    @Override
    public final void releasePeriod(PeriodRef periodRef) {
        MaskedPeriod maskedPeriod = (MaskedPeriod) periodRef;
        if (maskedPeriod.period != null) {
            SourceBase source = maskedPeriod.source;
            source.getClass();
            source.releasePeriod(maskedPeriod.period);
        }
        if (periodRef == this.pendingPeriod) {
            this.pendingPeriod = null;
        }
    }

    @Override
    public final void releaseSource() {
        // timelineInitialized is not reset, so after re-preparation the same masked uids are
        // reused.
        this.timelineSet = false;
        this.prepareRequested = false;
        super.releaseSource();
    }

    @Override
    public final void updateMediaEntry(MediaEntry entry) {
        // Once initialized, only the media entry of the inner timeline is overridden and the uids
        // stay; otherwise a new placeholder is built from entry.
        if (this.timelineInitialized) {
            MaskedTimeline current = this.timeline;
            this.timeline = new MaskedTimeline(
                    new ItemOverrideTimeline(this.timeline.inner, entry),
                    current.windowUid,
                    current.periodUid);
        } else {
            this.timeline = new MaskedTimeline(new PendingTimeline(entry), WindowInfo.SINGLE_WINDOW_UID, MaskedTimeline.PLACEHOLDER_UID);
        }
        this.owner.updateMediaEntry(entry);
    }

    @Override
    public final PeriodKey mapChildPeriodId(PeriodKey id) {
        Object uid = id.periodUid;
        Object periodUid = this.timeline.periodUid;
        // Reverse of the mapping in createPeriod: the child's real period uid is reported as the
        // placeholder uid.
        return id.copyWithUid(periodUid != null && periodUid.equals(uid) ? MaskedTimeline.PLACEHOLDER_UID : uid);
    }

    @Override
    public final void onChildTimelineChanged(TimelineData newTimeline) {
        PeriodKey newPeriodId = null;
        // Every timeline after the first keeps the existing uids and only re-clamps the pending
        // period's position.
        if (this.timelineSet) {
            MaskedTimeline current = this.timeline;
            this.timeline = new MaskedTimeline(newTimeline, current.windowUid, current.periodUid);
            MaskedPeriod pending = this.pendingPeriod;
            if (pending != null) {
                updatePeriodPosition(pending.overridePositionUs);
            }
        } else {
            // An empty timeline needs no position work; known uids are kept, and otherwise
            // placeholder uids are used.
            if (newTimeline.isEmpty()) {
                this.timeline = this.timelineInitialized
                        ? new MaskedTimeline(newTimeline, this.timeline.windowUid, this.timeline.periodUid)
                        : new MaskedTimeline(newTimeline, WindowInfo.SINGLE_WINDOW_UID, MaskedTimeline.PLACEHOLDER_UID);
            } else {
                WindowInfo windowInfo = this.window;
                newTimeline.getWindow(0, windowInfo);
                // The new timeline's default position and window uid are read here, before
                // fillWindow below overwrites the shared window object with placeholder data.
                long defaultPositionUs = windowInfo.defaultPositionUs;
                Object windowUid = windowInfo.uid;
                MaskedPeriod pending = this.pendingPeriod;
                long requestedPositionUs = defaultPositionUs;
                if (pending != null) {
                    long preparePositionUs = pending.preparePositionUs;
                    this.timeline.getPeriodByUid(pending.id.periodUid, this.period);
                    // Example: a pending period prepared at 0 with offset 0 gives 0, which equals
                    // the placeholder default of 0, so the new timeline's default (say 5_000_000)
                    // is used instead; any other requested position is kept.
                    requestedPositionUs = preparePositionUs + this.period.positionInWindowUs;
                    this.timeline.fillWindow(0, windowInfo, 0L);
                    if (requestedPositionUs == windowInfo.defaultPositionUs) {
                        requestedPositionUs = defaultPositionUs;
                    }
                }
                Pair periodPosition = newTimeline.getPeriodPosition(this.window, this.period, 0, requestedPositionUs);
                Object periodUid = periodPosition.first;
                long periodPositionUs = ((Long) periodPosition.second).longValue();
                // Uids already handed out are kept; otherwise the resolved window and period uids
                // become the masked ones.
                this.timeline = this.timelineInitialized
                        ? new MaskedTimeline(newTimeline, this.timeline.windowUid, this.timeline.periodUid)
                        : new MaskedTimeline(newTimeline, windowUid, periodUid);
                MaskedPeriod pendingAfter = this.pendingPeriod;
                // The pending period is wrapped only if its uid exists in the new timeline.
                if (pendingAfter != null && updatePeriodPosition(periodPositionUs)) {
                    PeriodKey pendingId = pendingAfter.id;
                    Object pendingUid = pendingId.periodUid;
                    MaskedTimeline updated = this.timeline;
                    newPeriodId = pendingId.copyWithUid(updated.periodUid != null && pendingUid.equals(MaskedTimeline.PLACEHOLDER_UID) ? this.timeline.periodUid : pendingUid);
                }
            }
            this.timelineInitialized = true;
            this.timelineSet = true;
            refreshTimeline(this.timeline);
            if (newPeriodId == null) {
                return;
            }
            MaskedPeriod pending = this.pendingPeriod;
            pending.getClass();
            pending.createWrappedPeriod(newPeriodId);
            return;
        }
        this.timelineInitialized = true;
        this.timelineSet = true;
        refreshTimeline(this.timeline);
    }

    /**
     * Clamps and stores a start position for the pending period; false means its uid is not in the
     * current timeline, and nothing is changed.
     */
    public final boolean updatePeriodPosition(long positionUs) {
        MaskedPeriod pending = this.pendingPeriod;
        int periodIndex = this.timeline.getIndexOfPeriod(pending.id.periodUid);
        if (periodIndex == -1) {
            return false;
        }
        this.timeline.getPeriod(periodIndex, this.period, false);
        long durationUs = this.period.durationUs;
        // Unless durationUs equals the Long.MIN_VALUE + 1 marker, a position at or past the end
        // drops to durationUs - 1: duration 10_000_000 and position 12_000_000 give 9_999_999, and
        // max keeps a duration of 0 at position 0.
        if (durationUs != -9223372036854775807L && positionUs >= durationUs) {
            positionUs = Math.max(0L, durationUs - 1);
        }
        pending.overridePositionUs = positionUs;
        return true;
    }
}
