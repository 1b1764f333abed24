/*
 * Singleton RowScope that builds row weight modifiers itself and passes each alignment call on to
 * the library's RowScopeInstance.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Measured;
import kotlin.jvm.functions.Function1;

public final class RowWeightScope implements RowScope {
    public static final RowWeightScope INSTANCE = new RowWeightScope();

    /**
     * Any weight not above zero goes to Requirements.fail; the negated test also catches NaN,
     * since NaN compares false. Infinity is clamped, so Float.POSITIVE_INFINITY becomes
     * Float.MAX_VALUE before WeightElement is built with the fill flag first.
     */
    public final Modifier weight(float f, Modifier modifier, boolean z) {
        if (!(f > 0.0d)) {
            Requirements.fail("invalid weight; must be greater than zero");
        }
        if (f > Float.MAX_VALUE) {
            f = Float.MAX_VALUE;
        }
        return modifier.then(new WeightElement(z, f));
    }

    @Override // androidx.compose.foundation.layout.RowScope
    public final Modifier weight(Modifier modifier, float f, boolean z) {
        return weight(f, modifier, z);
    }

    @Override // androidx.compose.foundation.layout.RowScope
    public final Modifier align(Modifier modifier, Alignment.Vertical vertical) {
        // Alignment has no extra rules here, so each of these calls is delegated unchanged.
        return RowScopeInstance.INSTANCE.align(modifier, vertical);
    }

    @Override // androidx.compose.foundation.layout.RowScope
    public final Modifier alignBy(Modifier modifier, HorizontalAlignmentLine line) {
        return RowScopeInstance.INSTANCE.alignBy(modifier, line);
    }

    @Override // androidx.compose.foundation.layout.RowScope
    public final Modifier alignByBaseline(Modifier modifier) {
        return RowScopeInstance.INSTANCE.alignByBaseline(modifier);
    }

    @Override // androidx.compose.foundation.layout.RowScope
    public final Modifier alignBy(Modifier modifier, Function1<? super Measured, Integer> block) {
        return RowScopeInstance.INSTANCE.alignBy(modifier, block);
    }
}
