package unnamed;

/** One sample of VelocityTracker's ring: its time a (ms) and its position b along the axis. */
public final class ov1 {
    public long a;
    public float b;
}
