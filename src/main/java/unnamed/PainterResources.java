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

/** Drawable resources as painters, by the names some screens load them. */
public final class PainterResources {
    private PainterResources() {
    }

    /** The painter of the drawable resource id (painterResource). */
    public static Painter load(int id, Composer composer, int changed) {
        return WidgetCalls.painterOf(id, composer, 0);
    }

    /** The painter of the drawable resource id (painterResource). */
    public static Painter painterResource(int id, Composer composer, int changed) {
        return WidgetCalls.painterOf(id, composer, 0);
    }

    /** The painter of the drawable resource id (painterResource). */
    public static Painter painter(int id, Composer composer, int changed) {
        return WidgetCalls.painterOf(id, composer, 0);
    }
}
