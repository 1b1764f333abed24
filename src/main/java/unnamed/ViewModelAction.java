/*
 * Function0 behind preset and catalog UI actions. When a CloudSyncViewModel is set, every invoke
 * runs ScreenAction kind 0 and the stored kind is ignored. Otherwise the kind picks a
 * PresetViewModel action: reload, an I/O coroutine, a loading reset or a candidate apply, with a
 * medium haptic for any other kind.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewModelAction implements Function0 {
    public final int kind;
    public final PresetViewModel viewModel;
    /** The catalog's view model, for the catalog header's actions (kind 6: its cloud status runs a sync). */
    public final CloudSyncViewModel catalog;

    /**
     * Sets catalog to null so that invoke takes the kind switch.
     */
    public ViewModelAction(PresetViewModel presetsViewModel, int i) {
        this.kind = i;
        this.viewModel = presetsViewModel;
        this.catalog = null;
    }

    public ViewModelAction(CloudSyncViewModel catalog, int i) {
        this.kind = i;
        this.viewModel = null;
        this.catalog = catalog;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        PresetViewModel presetsViewModel = this.viewModel;
        if (this.catalog != null) {
            new ScreenAction(this.catalog, 0).invoke();
            return Unit.INSTANCE;
        }
        switch (i) {
            case 0:
                presetsViewModel.reload();
                return Unit.INSTANCE;
            case 1:
                // Runs PresetActionsCoroutine kind 10 on the I/O dispatcher in the view model
                // scope, so it is cancelled along with the view model.
                CommonUtils2.launchCoroutineWithDefaults(ViewModelKt.getViewModelScope(presetsViewModel), IoDispatcher2.INSTANCE, null, new PresetActionsCoroutine(presetsViewModel, null, 10), 2);
                return Unit.INSTANCE;
            case 2:
                presetsViewModel.isLoadingState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                Selection selection = (Selection) presetsViewModel.selectionState.flow.getValue();
                CandidateItem candidate = selection != null ? selection.candidate : null;
                // No selection or no candidate skips the launch, but the loading flag is still
                // cleared below.
                if (candidate != null) {
                    CommonUtils2.launchCoroutineWithDefaults(ViewModelKt.getViewModelScope(presetsViewModel), null, null, new ApplyCandidateTask(candidate, presetsViewModel, null, 3), 3);
                }
                presetsViewModel.isLoadingState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                presetsViewModel.logger.log(HapticType.MEDIUM);
                return Unit.INSTANCE;
        }
    }
}
