package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes a composable that takes one composable content and its changed flags, with the
 * arguments it was first called with; kind picks the composable: 2 is ContentScreenKt's
 * ContentColumn. The changed flags get bit 0 set, as a restart passes them.
 */
public final class ComposableRestartLambda implements Function2 {
    public final pb1 content;
    public final int changed;
    public final int kind;

    public ComposableRestartLambda(pb1 content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        ((Number) ignoredChanged).intValue();
        switch (kind) {
            case 2:
                ContentScreenKt.ContentColumn(content, (Composer) composer, ComposeChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No ComposableRestartLambda of kind " + kind);
        }
    }
}
