/*
 * Creates one shared instance of each default when the class first loads, so every reader gets
 * that same object rather than a fresh one.
 */
package unnamed;

public final class DefaultValues {
    public static final Alignments defaultSpacing = new Alignments(24);
    public static final SlotSentinel defaultPadding = new SlotSentinel(24);
    public static final Subscriptions defaultElevation = new Subscriptions(24);
    public static final LogSettings defaultShape = new LogSettings(24);
    public static final NoopSink defaultScope = new NoopSink();
    public static final XrDisplayMode defaultTiming = new XrDisplayMode(24);
}
