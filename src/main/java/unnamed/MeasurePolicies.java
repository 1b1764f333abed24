package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** The measure policies of the layouts the screens emit, by the names they call for them. */
public final class MeasurePolicies {
    /** The policy of a box without children: it takes the smallest size its constraints allow. */
    public static final PolicyValue EMPTY = PolicyValue.of(BoxKt.getEmptyBoxMeasurePolicy());

    private MeasurePolicies() {
    }

    /** A box's measure policy: children stacked, each placed by its alignment (else alignment). */
    public static PolicyValue boxPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return PolicyValue.of(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** A box's measure policy: children stacked, each placed by its alignment (else alignment). */
    public static PolicyValue boxMeasurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return PolicyValue.of(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** A box's measure policy: children stacked, each placed by its alignment (else alignment). */
    public static PolicyValue d(Alignment alignment, boolean propagateMinConstraints) {
        return PolicyValue.of(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** A box's measure policy: children stacked, each placed by its alignment (else alignment). */
    public static PolicyValue measurePolicy(Alignment alignment, boolean propagateMinConstraints) {
        return PolicyValue.of(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** A box's measure policy: children stacked, each placed by its alignment (else alignment). */
    public static PolicyValue forBox(Alignment alignment, boolean propagateMinConstraints) {
        return PolicyValue.of(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** A box's measure policy: children stacked, each placed by its alignment (else alignment). */
    public static PolicyValue columnPolicy(Alignment alignment, boolean propagateMinConstraints) {
        return PolicyValue.of(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }

    /** A row's measure policy, remembered in the composition (Compose's rowMeasurePolicy). */
    public static PolicyValue rowMeasurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return PolicyValue.of(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }

    /** An empty box with modifier (Compose's Box without content). */
    public static void box(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** An empty box with modifier (Compose's Box without content). */
    public static void block(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** An empty box with modifier (Compose's Box without content). */
    public static void a(Modifier modifier, Composer composer, int changed) {
        BoxKt.Box(modifier, composer, changed);
    }

    /** Places placeable (the measured measurable) in a box boxWidth by boxHeight, where alignment puts it (see BoxPlacement). */
    public static void placeChild(androidx.compose.ui.layout.Placeable.PlacementScope scope, androidx.compose.ui.layout.Placeable placeable,
            androidx.compose.ui.layout.Measurable measurable, androidx.compose.ui.unit.LayoutDirection layoutDirection, int boxWidth,
            int boxHeight, Alignment alignment) {
        BoxPlacement.place(scope, placeable, measurable, layoutDirection, boxWidth, boxHeight, alignment);
    }
}
