package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The trailing content of a settings-list row (kind 0): the switch of entry (a switch and the flow
 * of its state), enabled while enabled holds true, flips handed to model
 * (SettingsListParts.SettingsToggleSwitch).
 */
public final class u88 implements Function2<Composer, Integer, Unit> {
    public final Map.Entry entry;
    public final SettingsToggleViewModel model;
    public final State enabled;
    public final int kind;

    public u88(Map.Entry entry, SettingsToggleViewModel model, State enabled, int kind) {
        this.entry = entry;
        this.model = model;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SettingsListParts.SettingsToggleSwitch(entry, model, enabled, composer, 0);
        return Unit.INSTANCE;
    }
}
