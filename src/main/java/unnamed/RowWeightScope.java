package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;

public final class RowWeightScope implements RowScope {
    public static final RowWeightScope INSTANCE = new RowWeightScope();

    @Override // androidx.compose.foundation.layout.RowScope
    public final Modifier weight(float f, Modifier modifier, boolean z) {
        // The negated test also rejects NaN, because NaN > 0 is false. Zero and negative weights
        // fail as well.
        if (!(f > 0.0d)) {
            Requirements.fail("invalid weight; must be greater than zero");
        }
        // Positive infinity is clamped to the largest finite float.
        if (f > Float.MAX_VALUE) {
            f = Float.MAX_VALUE;
        }
        return modifier.then(new WeightElement(z, f));
    }
}
