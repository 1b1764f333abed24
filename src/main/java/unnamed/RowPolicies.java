package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Row measure policies, by the names the screens call for them. */
public final class RowPolicies {

    private RowPolicies() {
    }

    /** A row's measure policy, remembered in the composition (Compose's rowMeasurePolicy). */
    public static PolicyValue rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return PolicyValue.of(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /** A row's measure policy, remembered in the composition (Compose's rowMeasurePolicy). */
    public static PolicyValue measure(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return PolicyValue.of(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /** A row's measure policy, remembered in the composition (Compose's rowMeasurePolicy). */
    public static PolicyValue row(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return PolicyValue.of(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /** A row's measure policy, remembered in the composition (Compose's rowMeasurePolicy). */
    public static PolicyValue create(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return PolicyValue.of(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /** A row's measure policy, remembered in the composition (Compose's rowMeasurePolicy). */
    public static PolicyValue measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return PolicyValue.of(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /** A row's measure policy, remembered in the composition (Compose's rowMeasurePolicy). */
    public static PolicyValue rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return PolicyValue.of(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /** A row's measure policy, remembered in the composition (Compose's rowMeasurePolicy). */
    public static PolicyValue a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return PolicyValue.of(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
