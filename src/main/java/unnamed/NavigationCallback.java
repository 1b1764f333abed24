package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The suite's rating prompt being dismissed (kind 0: its sheet in landscape, 1: its dialog): the
 * prompt is hidden (PmfRateViewModel.setPromptVisible(false)).
 */
public final class NavigationCallback implements Function0 {
    public final PmfRateViewModel viewModel;
    public final int kind;

    public NavigationCallback(PmfRateViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.setPromptVisible(false);
        return Unit.INSTANCE;
    }
}
