package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposableToggleContent implements Function3 {
    public final boolean dismissOnClick;
    public final boolean enabled;
    public final PresetViewModel onClick;

    public ComposableToggleContent(boolean enabled, PresetViewModel presetViewModel, boolean dismissOnClick) {
        this.enabled = enabled;
        this.onClick = presetViewModel;
        this.dismissOnClick = dismissOnClick;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        RowScope AlertDialog = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        AlertDialog.getClass();
        ComposerImpl composerImpl = ComposerImpl.of(composer);
        if (composerImpl.U(intValue & 1, (intValue & 17) != 16)) {
            long j = this.enabled ? ThemeColors.activeColor : ThemeColors.inactiveColor;
            PresetViewModel presetViewModel = this.onClick;
            boolean f = composerImpl.f(presetViewModel);
            Object remembered = composerImpl.P();
            if (f || remembered == SlotSentinels.EMPTY) {
                remembered = new ViewModelAction(presetViewModel, 1);
                composerImpl.o0(remembered);
            }
            DialogButtons.button((Function0) remembered, null, j, this.dismissOnClick, composerImpl, 0);
        } else {
            composerImpl.X();
        }
        return Unit.INSTANCE;
    }
}
