package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** The settings' first screen on phones, by the short name the settings entry calls it. */
public final class f88 {
    private f88() {
    }

    /** The list of the settings sections (SettingsScreens.SettingsRootList) in modifier (null: none). */
    public static void b(Modifier modifier, Composer composer, int changed) {
        SettingsScreens.SettingsRootList(modifier, composer, changed);
    }
}
