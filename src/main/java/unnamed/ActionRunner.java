/*
 * Runs one face-retouch action on a SyncViewModel for a fixed key when invoked, so it can be
 * passed wherever a Kotlin no-argument function is expected. The integer given at construction
 * picks the action.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner implements Function0 {
    public final int variant;
    public final SyncViewModel panel;
    public final String key;

    public ActionRunner(SyncViewModel faceRetouchViewModel, String str, int i) {
        this.variant = i;
        this.panel = faceRetouchViewModel;
        this.key = str;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        String str = this.key;
        SyncViewModel faceRetouchViewModel = this.panel;
        // 0 and 4, 1 and 5, and 2 and 6 share branches; 3, 7 and any other value take the default.
        // Branches 0/4 and 2/6 reapply the current state value and then call notifyChanged. Branch
        // 1/5 and the default call trackFaceReset, set the value to 0 and apply at 0 without
        // notifying.
        switch (i) {
            case 0:
            case 4:
                faceRetouchViewModel.applyLightPreset(str, RetouchMode.LIGHT, faceRetouchViewModel.lightState.getValue());
                faceRetouchViewModel.notifyChanged();
                return Unit.INSTANCE;
            case 1:
            case 5:
                RetouchMode slimMode = RetouchMode.SLIM;
                faceRetouchViewModel.trackFaceReset(slimMode);
                SyncViewModel.setFaceSlimValue(faceRetouchViewModel, str, 0.0f, 4);
                faceRetouchViewModel.applyLightPreset(str, slimMode, 0.0f);
                return Unit.INSTANCE;
            case 2:
            case 6:
                faceRetouchViewModel.applyLightPreset(str, RetouchMode.SLIM, faceRetouchViewModel.slimState.getValue());
                faceRetouchViewModel.notifyChanged();
                return Unit.INSTANCE;
            default:
                RetouchMode lightMode = RetouchMode.LIGHT;
                faceRetouchViewModel.trackFaceReset(lightMode);
                SyncViewModel.setFaceLightValue(faceRetouchViewModel, str, 0.0f, 4);
                faceRetouchViewModel.applyLightPreset(str, lightMode, 0.0f);
                return Unit.INSTANCE;
        }
    }
}
