package unnamed;

import androidx.media3.common.Timeline;

/**
 * A forwarding timeline to provide an easy way to override selected Timeline methods.
 */
public abstract class ForwardingTimeline extends Timeline {

  public final Timeline timeline;

  public ForwardingTimeline(Timeline timeline) {
    this.timeline = timeline;
  }

  @Override
  public final int getFirstWindowIndex(boolean shuffleModeEnabled) {
    return timeline.getFirstWindowIndex(shuffleModeEnabled);
  }

  @Override
  public int getIndexOfPeriod(Object id) {
    return timeline.getIndexOfPeriod(id);
  }

  @Override
  public final int getLastWindowIndex(boolean shuffleModeEnabled) {
    return timeline.getLastWindowIndex(shuffleModeEnabled);
  }

  @Override
  public final int getNextWindowIndex(
      int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    return timeline.getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
  }

  @Override
  public Timeline.Period getPeriod(int periodIndex, Timeline.Period period, boolean setIds) {
    return timeline.getPeriod(periodIndex, period, setIds);
  }

  @Override
  public final int getWindowCount() {
    return timeline.getWindowCount();
  }

  @Override
  public final int getPreviousWindowIndex(
      int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    return timeline.getPreviousWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
  }

  @Override
  public Object getUidOfPeriod(int periodIndex) {
    return timeline.getUidOfPeriod(periodIndex);
  }

  @Override
  public Timeline.Window getWindow(int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
    return timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
  }

  @Override
  public final int getPeriodCount() {
    return timeline.getPeriodCount();
  }
}
