package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes a list composable with the arguments it was called with; kind picks it: 9 is
 * SelectableItems' SelectableItemList(modifier, granularities, durations, state). The changed
 * flags get bit 0 set, as a restart passes them.
 */
public final class ListRestartLambda implements Function2 {
    public final Modifier modifier;
    public final ReadOnlyList granularities;
    public final ReadOnlyList durations;
    public final ToggleStateHolder state;
    public final int changed;
    public final int kind;

    public ListRestartLambda(Modifier modifier, ReadOnlyList granularities, ReadOnlyList durations, ToggleStateHolder state,
            int changed, int kind) {
        this.modifier = modifier;
        this.granularities = granularities;
        this.durations = durations;
        this.state = state;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        ((Number) ignoredChanged).intValue();
        switch (kind) {
            case 9:
                SelectableItems.SelectableItemList(modifier, granularities, durations, state, (Composer) composer,
                        ComposeChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No ListRestartLambda of kind " + kind);
        }
    }
}
