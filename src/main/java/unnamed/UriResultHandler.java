/*
 * Routes results into a SkyViewModel, chosen by kind. Kinds 0 and 1 add a picked Uri as a custom
 * sky and ignore null. Kind 2 records the currently selected sky and returns a StopOrDisposeEffect
 * for the lifecycle scope. Any other kind selects the given candidate with false as the second
 * argument.
 */
package unnamed;

import android.net.Uri;

import androidx.lifecycle.compose.LifecycleStartStopEffectScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UriResultHandler implements Function1 {
    public final int kind;
    public final SkyViewModel viewModel;

    public UriResultHandler(SkyViewModel skyViewModel, int i) {
        this.kind = i;
        this.viewModel = skyViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        SkyViewModel skyViewModel = this.viewModel;
        switch (i) {
            case 0:
                Uri uri = (Uri) obj;
                if (uri != null) {
                    skyViewModel.addCustomSky(uri);
                }
                return Unit.INSTANCE;
            case 1:
                Uri uri2 = (Uri) obj;
                if (uri2 != null) {
                    skyViewModel.addCustomSky(uri2);
                }
                return Unit.INSTANCE;
            case 2:
                LifecycleStartStopEffectScope lifecycleStartStopEffectScope = (LifecycleStartStopEffectScope) obj;
                Selection selection = (Selection) skyViewModel.selection.state.getValue();
                // With no selection, currentSky becomes null.
                skyViewModel.currentSky = selection != null ? selection.sky : null;
                return new StopOrDisposeEffect(lifecycleStartStopEffectScope, skyViewModel, 4);
            default:
                CandidateItem candidateItem = (CandidateItem) obj;
                skyViewModel.selectCandidate(candidateItem, false);
                return Unit.INSTANCE;
        }
    }
}
