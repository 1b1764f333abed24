package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Rows of a settings list, by the short name ComposeParcelUtils.SettingsList calls them. */
public final class e88 {
    private e88() {
    }

    /**
     * A settings row (SettingsListParts.SettingsRow): title, subtitle (null: none), an icon that no
     * caller gives, onClick (null: not clickable), a flag no caller sets, showDivider and the trailing
     * content. changed and defaults are the lowered call's flags.
     */
    @SuppressWarnings("unchecked")
    public static void b(String title, String subtitle, Object icon, Function0 onClick, boolean flag, boolean showDivider,
            Object trailing, Composer composer, int changed, int defaults) {
        SettingsListParts.SettingsRow(title, (defaults & 2) != 0 ? null : subtitle,
                (defaults & 8) != 0 ? null : (Function0<Unit>) onClick, showDivider,
                (Function2<Composer, Integer, Unit>) trailing, composer, 0);
    }
}
