/*
 * Mutable holder for a layout's config, optional grid slots, a progress value and packed
 * constraints.
 */
package unnamed;

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlots;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

public final class LayoutState {
    public final ContentLambda6 config;
    public LazyStaggeredGridSlots animation;
    public float progress;
    /**
     * Starts with min 0 and max Infinity for both width and height, so the layout is unconstrained
     * until it is set.
     */
    public long constraints = ConstraintsKt.Constraints(0, Constraints.Infinity, 0, Constraints.Infinity);

    public LayoutState(ContentLambda6 contentLambda6) {
        this.config = contentLambda6;
    }
}
