package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** String resources, by the names some screens read them under. */
public final class DialogContent {
    private DialogContent() {
    }

    /** The string resource id (stringResource). */
    public static String stringResource(Composer composer, int id) {
        return WidgetCalls.stringOf(id, composer, 0);
    }

    /** The string resource id (stringResource). */
    public static String getString(Composer composer, int id) {
        return WidgetCalls.stringOf(id, composer, 0);
    }

    /** The string resource id (stringResource). */
    public static String k0(Composer composer, int id) {
        return WidgetCalls.stringOf(id, composer, 0);
    }

    /** The string resource id (stringResource). */
    public static String loadString(Composer composer, int id) {
        return WidgetCalls.stringOf(id, composer, 0);
    }

    /** The string resource id (stringResource). */
    public static String string(Composer composer, int id) {
        return WidgetCalls.stringOf(id, composer, 0);
    }

    /** The string resource id formatted with args (stringResource). */
    public static String formatString(int id, Object[] args, Composer composer) {
        return WidgetCalls.formattedStringOf(id, args, composer, 0);
    }

    /** The string resource id formatted with args (stringResource). */
    public static String getFormattedString(int id, Object[] args, Composer composer) {
        return WidgetCalls.formattedStringOf(id, args, composer, 0);
    }
}
