package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Boxes and blank spaces, by the names some screens call them. */
public final class BoxLayout {
    private BoxLayout() {
    }

    /** A box's measure policy: children stacked, each placed by its alignment (else alignment). */
    public static PolicyValue measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return MeasurePolicies.boxPolicy(alignment, propagateMinConstraints);
    }

    /** A box's measure policy; see measurePolicy. */
    public static PolicyValue measurePolicyFor(Alignment alignment, boolean propagateMinConstraints) {
        return MeasurePolicies.boxPolicy(alignment, propagateMinConstraints);
    }

    /** A box without content (Compose's Box(modifier)). */
    public static void box(Modifier modifier, Composer composer, int changed) {
        MeasurePolicies.box(modifier, composer, changed);
    }

    /** A blank space the size modifier gives it (Spacer). */
    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }
}
