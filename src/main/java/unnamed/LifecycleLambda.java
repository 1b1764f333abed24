package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The restart block of a composable of three arguments, by kind; kind 17 recomposes
 * ScreenContent.lifecycleBinding (view model, UI state, load state) with the caller's changed flags.
 */
public final class LifecycleLambda implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int changed;
    public final int kind;

    public LifecycleLambda(Object first, Object second, Object third, int changed, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).intValue();
        switch (this.kind) {
            case 17:
                ScreenContent.lifecycleBinding((PaywallViewModel) this.first, (PaywallUiState) this.second, (LoadState) this.third,
                        (Composer) composer, ComposeFunctions.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No restart block of kind " + this.kind);
        }
    }
}
