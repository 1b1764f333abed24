package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** The measure policies of the layouts some screens emit by hand. */
public final class LayoutComposables {
    private LayoutComposables() {
    }

    /** A column's measure policy for arrangement and alignment (see ColumnPolicies). */
    public static PolicyValue measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnPolicies.columnPolicy(arrangement, alignment, composer, changed);
    }
}
