package unnamed;

import androidx.compose.runtime.Composer;

/** String resources read in a composition. */
public final class TextResources {
    private TextResources() {
    }

    /** The string resource id (stringResource). */
    public static String string(Composer composer, int id) {
        return WidgetCalls.stringOf(id, composer, 0);
    }
}
