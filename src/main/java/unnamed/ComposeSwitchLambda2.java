/*
 * Holds a composable's two arguments and its changed flags. When the runtime invokes it with a
 * composer, it calls the composable that kind picks with the same first and second. One class
 * serves four composables, so kind alone decides how first and second are cast. The flags argument
 * of invoke is never read.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.navigation3.runtime.NavBackStack;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts a composable with the values it was first called with, chosen by kind: 16 is the
 * navigation host (SettingsScreenHost.SettingsNavHost), 21 the white balance panel
 * (TemperatureTintControls.TemperatureTintPanel), 22 the details panel on a phone (LinesPhoneSection.content), 29 the presets screen (MiscHelpers.PresetScreen).
 */
public final class ComposeSwitchLambda2 implements Function2<Object, Object, Object> {
    public final Object first;
    /**
     * The changed flags of the first call. Each restart passes them with bit 0 set (changed | 1)
     * through ComposeFunctions.updateChangedFlags, so 6 goes in as 7.
     */
    public final int changed;
    public final int kind;
    public final Object second;

    public ComposeSwitchLambda2(Object first, int changed, int kind, Object second) {
        this.first = first;
        this.changed = changed;
        this.kind = kind;
        this.second = second;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        // A kind with no case here throws IllegalArgumentException when the restart is invoked,
        // instead of composing nothing.
        switch (kind) {
            case 16:
                SettingsScreenHost.SettingsNavHost((NavBackStack) first, (MainViewModel) second, (Composer) composer,
                        ComposeFunctions.updateChangedFlags(changed | 1));
                break;
            case 21:
                TemperatureTintControls.TemperatureTintPanel((androidx.compose.ui.Modifier) first, (SettingsViewModel) second,
                        (Composer) composer, ComposeFunctions.updateChangedFlags(changed | 1));
                break;
            case 22:
                LinesPhoneSection.content((androidx.compose.ui.Modifier) first, (SliderViewModel) second, (Composer) composer,
                        ComposeFunctions.updateChangedFlags(changed | 1));
                break;
            case 29:
                MiscHelpers.PresetScreen((PresetViewModel) first, (FormFactor) second, (Composer) composer,
                        ComposeFunctions.updateChangedFlags(changed | 1));
                break;
            default:
                throw new IllegalArgumentException("No restart of kind " + kind);
        }
        // Unit is returned because Function2 hands back an Object and every case composes for its
        // effect only.
        return Unit.INSTANCE;
    }
}
