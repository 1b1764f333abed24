/*
 * Collects timeline frames. addFrame wraps a scale in a ScaleConfig with a fixed corner radius and
 * adds it to entries under the given duration.
 */
package unnamed;

public final class FrameTimeline {
    public int durationMillis = 300;
    public final EntryList entries;

    public FrameTimeline() {
        EntryList defaults = TimelineDefaults.DEFAULT;
        this.entries = new EntryList();
    }

    public final ScaleConfig addFrame(Float scale, int duration) {
        ScaleConfig config = new ScaleConfig(scale, MotionTokens.cornerRadius28);
        EntryList entries = this.entries;
        entries.add(duration, config);
        return config;
    }
}
