package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes a screen composable of a view model with the view model it last ran with; kind picks
 * the screen: 11 is ContentScreenKt's ScreenContent. The changed flags get bit 0 set, as a restart
 * passes them.
 */
public final class ScreenRestartLambda implements Function2 {
    public final CloudSyncViewModel viewModel;
    public final int changed;
    public final int kind;

    public ScreenRestartLambda(CloudSyncViewModel viewModel, int changed, int kind) {
        this.viewModel = viewModel;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object ignoredChanged) {
        ((Number) ignoredChanged).intValue();
        switch (kind) {
            case 11:
                ContentScreenKt.ScreenContent(viewModel, (Composer) composer, ComposeChangedFlags.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No ScreenRestartLambda of kind " + kind);
        }
    }
}
