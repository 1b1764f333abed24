/*
 * Immutable sample of a gesture: touch position, progress, swipe edge and frame time, with
 * field-by-field equality, hashing and text.
 */
package unnamed;

public final class NavigationEvent {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;
    public final long frameTimeMillis;

    /**
     * Argument order differs from field order: frame time comes first, then swipe edge, progress,
     * touchX and touchY.
     */
    public NavigationEvent(long frameTimeMillis, int swipeEdge, float progress, float touchX, float touchY) {
        this.swipeEdge = swipeEdge;
        this.progress = progress;
        this.touchX = touchX;
        this.touchY = touchY;
        this.frameTimeMillis = frameTimeMillis;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || NavigationEvent.class != other.getClass()) {
            return false;
        }
        NavigationEvent navigationEvent = (NavigationEvent) other;
        // Compares floats with ==, so an event whose progress is NaN is unequal to a copy of
        // itself, while 0.0f and -0.0f compare equal.
        if (this.touchX == navigationEvent.touchX && this.touchY == navigationEvent.touchY && this.progress == navigationEvent.progress && this.swipeEdge == navigationEvent.swipeEdge && this.frameTimeMillis == navigationEvent.frameTimeMillis) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds touchX, touchY, progress and swipeEdge in that order, passing 31 to each helper
        // step, and then adds the frame time's hash.
        return Long.hashCode(this.frameTimeMillis) + HashCombiner.hashInt(this.swipeEdge, Logger2.hashFloat(this.progress, Logger2.hashFloat(this.touchY, Float.hashCode(this.touchX) * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NavigationEvent(touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        sb.append(this.swipeEdge);
        sb.append(", frameTimeMillis=");
        // Frame time and the closing ')' go to CanvasUtils.appendAndClose, whose result is
        // returned.
        return CanvasUtils.appendAndClose(sb, this.frameTimeMillis, ')');
    }
}
