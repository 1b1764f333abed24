package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

/** Compose's animate-as-state functions under the short name the screens call them by. */
public final class jq {
    private jq() {
    }

    /**
     * A float animated toward target as it changes (animateFloatAsState), by spec (the default
     * spring when null or mask bit 1 is set), under label (the default label when null or mask bit 3 is
     * set). changed and mask keep animateFloatAsState's own slots (target, spec,
     * visibilityThreshold, label, finishedListener); the threshold and listener always take their
     * defaults here.
     */
    public static State<Float> b(float target, AnimationSpec spec, String label, Composer composer, int changed, int mask) {
        int defaults = mask | 4 | 16 | (spec == null ? 2 : 0) | (label == null ? 8 : 0);
        return AnimateAsStateKt.animateFloatAsState(target, spec, 0.01f, label, null, composer, changed, defaults);
    }

    /**
     * A dp value animated toward target as it changes (animateDpAsState), by spec (the default
     * spring when null or mask bit 1 is set), under label (the default when null or mask bit 2 is
     * set); the finished listener always takes its default.
     */
    public static State a(float target, AnimationSpec spec, String label, Composer composer, int changed, int mask) {
        return TourPartsKt.animateDpTo(target, (mask & 2) != 0 ? null : spec, (mask & 4) != 0 ? null : label, composer, changed & 0x7e);
    }
}
