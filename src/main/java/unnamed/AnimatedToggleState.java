/*
 * Holds an observable expanded flag for a toggle, a second flag that records a collapse in
 * progress, and plain mutable drawing values (alpha, color, position, scale, timestamp) that start
 * at neutral defaults. setExpanded is the only method here that writes the two flags, and it
 * writes the collapse flag before the expanded flag.
 */
package unnamed;

public final class AnimatedToggleState {
    public final ParcelableMutableState expandedState;
    public final ParcelableMutableState pendingCollapse;
    public final VelocityBuffer velocityTracker;

    public ToggleAnimator animator;
    public float alpha;
    public long color;
    public long position;
    public float scale;
    public long timestamp;
    public final long startTime;

    public AnimatedToggleState() {
        Boolean bool = Boolean.FALSE;
        this.expandedState = MiscHelpers.createState(bool);
        this.pendingCollapse = MiscHelpers.createState(bool);
        this.velocityTracker = new VelocityBuffer(2);
        this.startTime = ClockSupport.now();
        this.color = ColorOps.DEFAULT;
        this.scale = 1.0f;
        this.alpha = 1.0f;
        this.position = PivotOrigin.DEFAULT;
        this.timestamp = 0L;
    }

    public final boolean isExpanded() {
        return ((Boolean) this.expandedState.getValue()).booleanValue();
    }

    public final boolean isCollapsing() {
        return ((Boolean) this.pendingCollapse.getValue()).booleanValue();
    }

    /**
     * Going from true to false sets pendingCollapse. Any request to expand clears it. A false
     * request while already collapsed leaves pendingCollapse as it was.
     */
    public final void setExpanded(boolean expanded) {
        if (((Boolean) this.expandedState.getValue()).booleanValue() && !expanded) {
            this.pendingCollapse.setValue(Boolean.TRUE);
        } else if (expanded) {
            this.pendingCollapse.setValue(Boolean.FALSE);
        }
        this.expandedState.setValue(Boolean.valueOf(expanded));
    }
}
