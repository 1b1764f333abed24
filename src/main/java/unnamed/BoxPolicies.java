package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Box measure policies, by the names the screens call for them. */
public final class BoxPolicies {

    private BoxPolicies() {
    }

    /** A box's measure policy: children stacked, each placed by its alignment (else alignment). */
    public static PolicyValue measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return PolicyValue.of(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** A box's measure policy: children stacked, each placed by its alignment (else alignment). */
    public static PolicyValue boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return PolicyValue.of(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** A box's measure policy: children stacked, each placed by its alignment (else alignment). */
    public static PolicyValue boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return PolicyValue.of(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
