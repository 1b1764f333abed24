package unnamed;

import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateCallback implements Function1 {

    public final int mode;
    public final PresetViewModel viewModel;

    public StateCallback(PresetViewModel viewModel, int mode) {
        super();
        this.mode = mode;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        String name = null;
        CandidateItem candidate = null;
        PresetViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                viewModel.setSliderValue((Float) obj);
                return Unit.INSTANCE;

            case 1:
                NamedValue2 items = (NamedValue2) obj;
                items.getClass();

                if (items instanceof CandidateItem) {
                    candidate = (CandidateItem) items;
                }

                if (candidate != null) {
                    viewModel.selectCandidate(candidate);
                }

                return Unit.INSTANCE;
            case 2:
                LifecycleStartStopEffectScope scope = (LifecycleStartStopEffectScope) obj;
                scope.getClass();
                Selection selection = (Selection) viewModel.selectionStore.state.getValue();
                if (selection != null) {
                    CandidateItem selected = selection.candidate;
                    if (selected != null) {
                        name = selected.name;
                    }
                }
                viewModel.selectedPresetName = name;
                return new StopOrDisposeEffect(scope, viewModel, 3);

            default:
                CandidateItem item = (CandidateItem) obj;
                item.getClass();
                viewModel.applyCandidate(item, false);
                return Unit.INSTANCE;
        }
    }
}
