package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** String resources, by the names some screens read them. */
public final class StringResources {
    private StringResources() {
    }

    /** The string resource id (stringResource). */
    public static String stringResource(Composer composer, int id) {
        return WidgetCalls.stringOf(id, composer, 0);
    }

    /** The string resource id (stringResource). */
    public static String resolve(Composer composer, int id) {
        return WidgetCalls.stringOf(id, composer, 0);
    }

    /** The string resource id (stringResource). */
    public static String get(Composer composer, int id) {
        return WidgetCalls.stringOf(id, composer, 0);
    }

    /** The string resource id (stringResource). */
    public static String string(Composer composer, int id) {
        return WidgetCalls.stringOf(id, composer, 0);
    }

    /** The string resource id formatted with args (stringResource). */
    public static String formattedString(int id, Object[] args, Composer composer) {
        return WidgetCalls.formattedStringOf(id, args, composer, 0);
    }

    /** The string resource id formatted with args (stringResource). */
    public static String format(int id, Object[] args, Composer composer) {
        return WidgetCalls.formattedStringOf(id, args, composer, 0);
    }
}
