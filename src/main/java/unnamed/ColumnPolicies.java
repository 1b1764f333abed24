package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Column measure policies, by the names the screens call for them. */
public final class ColumnPolicies {

    private ColumnPolicies() {
    }

    /** A column's measure policy, remembered in the composition (Compose's columnMeasurePolicy). */
    public static PolicyValue columnMeasurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return PolicyValue.of(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /** A column's measure policy, remembered in the composition (Compose's columnMeasurePolicy). */
    public static PolicyValue measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return PolicyValue.of(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /** A column's measure policy, remembered in the composition (Compose's columnMeasurePolicy). */
    public static PolicyValue create(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return PolicyValue.of(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /** A column's measure policy, remembered in the composition (Compose's columnMeasurePolicy). */
    public static PolicyValue measure(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return PolicyValue.of(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /** A column's measure policy, remembered in the composition (Compose's columnMeasurePolicy). */
    public static PolicyValue columnPolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return PolicyValue.of(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /** A column's measure policy, remembered in the composition (Compose's columnMeasurePolicy). */
    public static PolicyValue column(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return PolicyValue.of(ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
