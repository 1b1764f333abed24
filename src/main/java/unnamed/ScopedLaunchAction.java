/*
 * One-argument callback that, when enabled, launches a ScopedAction coroutine in the given scope
 * with the pager state and the BokehViewModel. The action index fixed at construction selects
 * which mode ScopedAction receives. When disabled, it launches nothing. Every path returns Unit,
 * so callers get no signal of whether a launch happened.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;
public final class ScopedLaunchAction implements Function1 {
    /**
     * Selects the ScopedAction mode in invoke: 0, 1 and 2 map to 1, 2 and 3, and any other value
     * maps to 4.
     */
    public final int actionIndex;
    public final boolean enabled;
    public final CoroutineScope scope;
    public final PagerState viewModel;
    public final BokehViewModel state;

    public ScopedLaunchAction(boolean enabled, CoroutineScope scope, PagerState viewModel, BokehViewModel state, int actionIndex) {
        this.actionIndex = actionIndex;
        this.enabled = enabled;
        this.scope = scope;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg) {
        int actionIndex = this.actionIndex;
        BokehViewModel state = this.state;
        PagerState viewModel = this.viewModel;
        CoroutineScope scope = this.scope;
        boolean enabled = this.enabled;
        // The argument must be a Dismissal, or the cast throws ClassCastException. This holds even
        // when enabled is false, because the cast comes before the check.
        Dismissal dismissal = (Dismissal) arg;
        switch (actionIndex) {
            case 0:
                Unit unit = Unit.INSTANCE;
                // With enabled false, nothing is launched and the scope, pager state and view
                // model are left untouched.
                if (!enabled) {
                    return unit;
                }
                // Index 0 hands mode 1 to ScopedAction; every case passes the same scope and state
                // objects.
                CommonUtils2.launchCoroutineWithDefaults(
                        scope, null, null,
                        new ScopedAction(
                                viewModel,
                                state,
                                null,
                                1
                        ),
                        3
                );
                return unit;
            // Index 1 selects mode 2.
            case 1:
                Unit unit2 = Unit.INSTANCE;
                if (!enabled) {
                    return unit2;
                }
                CommonUtils2.launchCoroutineWithDefaults(
                        scope, null, null,
                        new ScopedAction(
                                viewModel,
                                state,
                                null,
                                2
                        ),
                        3
                );
                return unit2;
            // Index 2 selects mode 3.
            case 2:
                Unit unit3 = Unit.INSTANCE;
                if (!enabled) {
                    return unit3;
                }
                CommonUtils2.launchCoroutineWithDefaults(
                        scope, null, null,
                        new ScopedAction(
                                viewModel,
                                state,
                                null,
                                3
                        ),
                        3
                );
                return unit3;
            // Any other index, negative ones included, selects mode 4.
            default:
                Unit unit4 = Unit.INSTANCE;
                if (!enabled) {
                    return unit4;
                }
                CommonUtils2.launchCoroutineWithDefaults(
                        scope, null, null,
                        new ScopedAction(
                                viewModel,
                                state,
                                null,
                                4
                        ),
                        3
                );
                return unit4;
        }
    }
}
