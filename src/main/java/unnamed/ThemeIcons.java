package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

/** The vector icons some screens build once and keep, and the strings they show by resource id. */
public final class ThemeIcons {
    /** The "Filled.WifiOff" icon, once built. */
    public static VectorIcon wifiOffIcon;

    private ThemeIcons() {
    }

    /** The string of resource id (stringResource). */
    public static String stringFor(Composer composer, Integer id) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
