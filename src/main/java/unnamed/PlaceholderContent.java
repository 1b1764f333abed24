package unnamed;

import androidx.compose.runtime.Composer;

/** The settings on tablets, by the name the settings entry calls them. */
public final class PlaceholderContent {
    private PlaceholderContent() {
    }

    /** The rail of the settings sections with tab selected, beside its page (SettingsScreens.SettingsRail). */
    public static void p(SettingsTab tab, Composer composer, int changed) {
        SettingsScreens.SettingsRail(tab, composer, changed);
    }
}
