package unnamed;

import android.graphics.RectF;

/**
 * The state of a ClippedDrawable: the rectangle left out when its outline is drawn (empty when
 * nothing is left out). A mutated drawable gets its own copy.
 */
public final class ClipState {
    public final RectF bounds;

    /** A copy of [other], with its own copy of the left-out rectangle. */
    public ClipState(ClipState other) {
        this.bounds = new RectF(other.bounds);
    }
}
