package unnamed;

import android.graphics.RectF;

import com.google.android.material.shape.MaterialShapeDrawable;

/**
 * The state of a ClippedDrawable: the shape drawable's state plus the rectangle left out when the
 * outline is drawn (empty when nothing is left out).
 */
public final class ClipState extends MaterialShapeDrawable.MaterialShapeDrawableState {
    public final RectF bounds;

    /** A copy of [other], with its own copy of the left-out rectangle. */
    public ClipState(ClipState other) {
        super(other);
        this.bounds = new RectF(other.bounds);
    }
}
