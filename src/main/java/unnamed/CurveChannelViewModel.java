/*
 * Holds tone-curve editing state: four channels, each with control points packed into longs, plus
 * the selected channel, all in one MutableStateFlow. Each edit reads the current CurvesState,
 * builds a new channel list and retries compareAndSet until no other update came in between. Point
 * edits pass the selected channel's new points to dispatchPoints; add and remove also pass the new
 * channel list to launchSave. previousCurves keeps an earlier channel list and is set by
 * snapshotCurves, addPoint and restorePoints.
 */
package unnamed;

import com.galrotra.luminar.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.Color;
import kotlinx.collections.immutable.ImmutableList;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public final class CurveChannelViewModel implements CurvesController {
    public final HapticFeedback appSettings;
    public final AnalyticsReporter analytics;
    public final EditHistory repository;
    public final SettingsStore2 dispatcher;
    /**
     * mutableState and state are the same object; getState returns it typed as a read-only
     * StateFlow.
     */
    public final MutableStateFlow mutableState;
    public final MutableStateFlow state;
    public ImmutableList previousCurves;

    /** Restores the points of every channel from flat x/y coordinate lists keyed by channel. */
    @Override
    public final void restorePoints(LinkedHashMap pointsByKey) {
        MutableStateFlow stateFlow;
        Object previous;
        CurvesState current;
        ArrayList restored;
        // The whole rebuild is redone whenever another update changed the value between getValue
        // and compareAndSet.
        do {
            stateFlow = this.mutableState;
            previous = stateFlow.getValue();
            current = (CurvesState) previous;
            Iterable channels = current.channels;
            restored = new ArrayList(t61.n(channels, 10));
            for (CurveChannel channel : (Iterable<CurveChannel>) channels) {
                List coords = (List) pointsByKey.get(channel.key);
                ArrayList channelDismissals = null;
                // A missing list or one of odd length leaves the channel's points as they are. For
                // example, [0, 0, 1, 1] becomes the two points (0,0) and (1,1).
                if (coords != null && coords.size() % 2 == 0) {
                    List pairs = CollectionsKt.windowed(coords, 2, 2, true);
                    channelDismissals = new ArrayList(t61.n(pairs, 10));
                    for (List pair : (ArrayList<List>) pairs) {
                        float x = ((Number) pair.get(0)).floatValue();
                        float y = ((Number) pair.get(1)).floatValue();
                        // Masking y with 0xffffffffL stops a negative bit pattern spreading into
                        // the x half, and the sign bits of xBits are shifted out by << 32. For
                        // example, x=1.0f (0x3F800000) and y=0.5f (0x3F000000) pack to
                        // 0x3F8000003F000000.
                        long xBits = Float.floatToRawIntBits(x);
                        int yBits = Float.floatToRawIntBits(y);
                        // x goes into the high 32 bits, y into the low 32 bits
                        channelDismissals.add(new PathPoint(yBits & 0xffffffffL | xBits << 32));
                    }
                }
                // An empty even-length list produces no points, so the channel object is kept
                // unchanged rather than cleared.
                restored.add((channelDismissals == null || channelDismissals.isEmpty()) ? channel : CurveChannel.withPoints(channel, wga.m0(channelDismissals)));
            }
        } while (!stateFlow.compareAndSet(previous, CurvesState.withChannels(current, this.previousCurves = wga.m0(restored))));
    }

    /** Adds a point to the selected channel, keeps the points sorted and launches a save. */
    @Override
    public final void addPoint(long point) {
        MutableStateFlow stateFlow;
        Object previous;
        CurvesState current;
        ImmutableList updatedCurves;
        do {
            stateFlow = this.mutableState;
            previous = stateFlow.getValue();
            current = (CurvesState) previous;
            ImmutableList selectedPoints = current.selectedPoints();
            ImmutableList channels = current.channels;
            // The list is sorted again after the append, so where the new point lands follows the
            // comparator, not the order of insertion.
            List updatedPoints = CollectionsKt.sortedWith(CollectionsKt.plus(selectedPoints, new PathPoint(point)), new SortKeyComparator(11));
            // The dispatch, the previousCurves write and launchSave all sit inside the loop body,
            // so each failed compareAndSet repeats them for the same call.
            dispatchSelectedPoints(this, updatedPoints);
            updatedCurves = replaceSelectedChannel(this, channels, wga.m0(updatedPoints));
            // previousCurves gets the channel list as it was before this point was added.
            previousCurves = channels;
            launchSave(updatedCurves);
        } while (!stateFlow.compareAndSet(previous, CurvesState.withChannels(current, updatedCurves)));
        // Haptic feedback runs once, after compareAndSet has succeeded.
        this.appSettings.perform(HapticType.LIGHT);
    }

    /** Removes the point at [index] from the selected channel and launches a save. */
    @Override
    public final void removePoint(int index) {
        MutableStateFlow stateFlow;
        Object previous;
        CurvesState current;
        ImmutableList channels;
        ArrayList updatedPoints;
        do {
            stateFlow = this.mutableState;
            previous = stateFlow.getValue();
            current = (CurvesState) previous;
            Iterable selectedPoints = current.selectedPoints();
            channels = current.channels;
            updatedPoints = new ArrayList();
            int i = 0;
            // i2 only becomes negative after the int counter overflows, which throwIndexOverflow
            // reports.
            for (Object item : selectedPoints) {
                int i2 = i;
                i++;
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // An index outside the list removes nothing, but the dispatch, the save and the
                // state write still happen.
                if (i2 != index)
                    updatedPoints.add(item);
            }
            dispatchSelectedPoints(this, updatedPoints);
            // The list saved and the list written to state come from two separate
            // replaceSelectedChannel calls over the same points.
            launchSave(replaceSelectedChannel(this, channels, wga.m0(updatedPoints)));
        } while (!stateFlow
                .compareAndSet(previous, CurvesState.withChannels(current, replaceSelectedChannel(this, channels, wga.m0(updatedPoints)))));
        // After the update, a Reset event is reported, labelled from LoadState2.Curve and the
        // channel selected at that moment.
        AnalyticsReporter.trackEvent(analytics, AnalyticsEvent2.Reset, null,
                CommonUtils.formatEnumLabel(LoadState2.Curve,
                        (CurveChannel) ((CurvesState) this.state.getValue()).selectedChannel.getValue()),
                null, 10);
    }

    /** Moves the point at [index] of the selected channel to the given packed position. */
    @Override
    public final void updatePoint(int index, long point) {
        MutableStateFlow stateFlow;
        Object previous;
        CurvesState current;
        ArrayList updatedPoints;
        ImmutableList channels;
        do {
            stateFlow = this.mutableState;
            previous = stateFlow.getValue();
            current = (CurvesState) previous;
            Iterable selectedPoints = current.selectedPoints();
            channels = current.channels;
            updatedPoints = new ArrayList(t61.n(selectedPoints, 10));
            int i = 0;
            for (Object item : selectedPoints) {
                int i2 = i;
                i++;
                if (i2 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                PathPoint existing = (PathPoint) item;
                // Every point is copied and only the one at index gets the new value; an index out
                // of range leaves all values as they were. Unlike addPoint, nothing is sorted, no
                // save is launched and there is no haptic feedback.
                updatedPoints.add(new PathPoint(i2 == index ? point : existing.packedValue));
            }
            dispatchSelectedPoints(this, updatedPoints);
        } while (!stateFlow.compareAndSet(previous,
                CurvesState.withChannels(current, replaceSelectedChannel(this, channels, wga.m0(updatedPoints)))));
    }

    /** Selects the first channel and resets every channel to the default points. */
    @Override
    public final void resetChannel() {
        MutableStateFlow stateFlow;
        Object previous;
        CurvesState current;
        ArrayList list;
        do {
            stateFlow = this.mutableState;
            previous = stateFlow.getValue();
            current = (CurvesState) previous;
            CurveChannel available = (CurveChannel) CollectionsKt.first(current.channels);
            // The selection is set on every attempt, before compareAndSet. CollectionsKt.first
            // throws NoSuchElementException if the channel list is empty.
            current.selectedChannel.setValue(available);
            Iterable channels = current.channels;
            list = new ArrayList(t61.n(channels, 10));
            for (CurveChannel channel : (Iterable<CurveChannel>) channels) {
                // Every channel, not only the selected one, gets ZeroOneVectors.vectors as its
                // points; no dispatch or save is started.
                list.add(CurveChannel.withPoints(channel, ZeroOneVectors.vectors));
            }
        } while (!stateFlow
                .compareAndSet(previous, CurvesState.withChannels(current, wga.m0(list))));
    }

    @Override
    public final StateFlow getState() {
        return this.state;
    }

    /** Launches a save of the current channels. */
    @Override
    public final void saveCurrentCurves() {
        launchSave(((CurvesState) this.state.getValue()).channels);
    }

    /** Remembers the current channels as the previous curves. */
    @Override
    public final void snapshotCurves() {
        this.previousCurves = ((CurvesState) this.state.getValue()).channels;
    }

    /**
     * Puts this view model, the channel key and the points into a SuspendTask and passes it to
     * kj.H.
     */
    public final void dispatchPoints(List points, ParameterKey key) {
        kj.H(kj.c(nb2.a), null, null, new SuspendTask(this, key, points, null, 19), 3);
    }

    /**
     * The channel key is read from state at call time, not from the CurvesState snapshot the
     * caller is editing.
     */
    public static void dispatchSelectedPoints(CurveChannelViewModel curveChannelViewModel, List points) {
        curveChannelViewModel.dispatchPoints(points,
                ((CurveChannel) ((CurvesState) curveChannelViewModel.state.getValue()).selectedChannel.getValue()).key);
    }

    /**
     * Puts this view model and the given channel list into a DrawHandler and passes it to kj.H.
     */
    public final void launchSave(ImmutableList states) {
        kj.H(kj.c(nb2.a), null, null, new DrawHandler(this, states, null, 10), 3);
    }

    /**
     * Returns a new list in which only the channel whose key == the selected key gets the given
     * points. For example, with B selected, only the blue channel changes.
     */
    public static ImmutableList replaceSelectedChannel(
            CurveChannelViewModel curveChannelViewModel, ImmutableList channels, ImmutableList points) {
        // The selected key comes from state at call time, so a selection change made during an
        // edit is honoured.
        ParameterKey selected = ((CurveChannel) ((CurvesState) curveChannelViewModel.state.getValue()).selectedChannel.getValue()).key;
        ArrayList list = new ArrayList<>(t61.n(channels, 10));
        for (CurveChannel curve : (Iterable<CurveChannel>) channels) {
            if (curve.key == selected)
                curve = CurveChannel.withPoints(curve, points);
            list.add(curve);
        }
        return wga.m0(list);
    }

    public CurveChannelViewModel(HapticFeedback appSettings, AnalyticsReporter analytics,
            EditHistory repository, SettingsStore2 dispatcher) {
        this.appSettings = appSettings;
        this.analytics = analytics;
        this.repository = repository;
        this.dispatcher = dispatcher;
        // Four channels in fixed order: RGB, R, G, B. Each has a label resource, its key and two
        // colours.
        ImmutableList channels = wga.j0(new CurveChannel[] {
                new CurveChannel(R.string.white, ParameterKey.RGB,
                        RenamedLibraryAliases4Kt.b(Color.Companion, RenamedLibraryAliases4Kt.getC(Color.Companion), 0.1f), pl0.i(4290756543L)),
                new CurveChannel(R.string.red,
                        ParameterKey.R, pl0.i(4282984232L), pl0.i(4294922063L)),
                new CurveChannel(R.string.green, ParameterKey.G, pl0.i(4281289008L),
                        pl0.i(4286054264L)),
                new CurveChannel(R.string.blue, ParameterKey.B, pl0.i(4281218124L),
                        pl0.i(4286026751L)) });
        // The first (RGB) channel starts selected. Selection lives in a MutableState inside
        // CurvesState, so changing it emits no new flow value.
        MutableState selectedChannel = hw4.J(CollectionsKt.first(channels));
        this.mutableState = yt8.a(new CurvesState(channels, selectedChannel));
        this.state = this.mutableState;
    }
}
