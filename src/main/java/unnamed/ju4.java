package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** String resources, by the short name some screens read them under. */
public final class ju4 {
    private ju4() {
    }

    /** The string resource id (stringResource). */
    public static String k0(Composer composer, int id) {
        return WidgetCalls.stringOf(id, composer, 0);
    }
}
