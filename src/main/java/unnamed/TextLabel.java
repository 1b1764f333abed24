package unnamed;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** Icons, by the names some screens show them (material3 Icon). */
public final class TextLabel {
    private TextLabel() {
    }

    /** Shows painter as an icon tinted with tint (material3 Icon); mask bits 2 modifier, 3 tint. */
    public static void icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        WidgetCalls.iconOf(painter, contentDescription, modifier, tint, mask, composer, 0);
    }

    /** Shows painter as an icon tinted with tint (material3 Icon); mask bits 2 modifier, 3 tint. */
    public static void iconFromPainter(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        WidgetCalls.iconOf(painter, contentDescription, modifier, tint, mask, composer, 0);
    }

    /** Shows painter as an icon tinted with tint (material3 Icon); mask bits 2 modifier, 3 tint. */
    public static void Image(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        WidgetCalls.iconOf(painter, contentDescription, modifier, tint, mask, composer, 0);
    }

    /** Shows painter as an icon tinted with tint (material3 Icon); mask bits 2 modifier, 3 tint. */
    public static void show(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        WidgetCalls.iconOf(painter, contentDescription, modifier, tint, mask, composer, 0);
    }

    /** Shows painter as an icon tinted with tint (material3 Icon); mask bits 2 modifier, 3 tint. */
    public static void Icon(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        WidgetCalls.iconOf(painter, contentDescription, modifier, tint, mask, composer, 0);
    }

    /** Shows painter as an icon tinted with tint (material3 Icon); mask bits 2 modifier, 3 tint. */
    public static void b(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        WidgetCalls.iconOf(painter, contentDescription, modifier, tint, mask, composer, 0);
    }

    /** Shows painter as an icon tinted with tint (material3 Icon); mask bits 2 modifier, 3 tint. */
    public static void image(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        WidgetCalls.iconOf(painter, contentDescription, modifier, tint, mask, composer, 0);
    }

    /** Shows painter as an icon tinted with tint (material3 Icon); mask bits 2 modifier, 3 tint. */
    public static void render(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        WidgetCalls.iconOf(painter, contentDescription, modifier, tint, mask, composer, 0);
    }

    /** Shows a vector icon tinted with tint (material3 Icon); mask bits 2 modifier, 3 tint. */
    public static void Icon(VectorIcon icon, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        Painter painter = VectorPainterKt.rememberVectorPainter(icon.imageVector, composer, 0);
        WidgetCalls.iconOf(painter, contentDescription, modifier, tint, mask, composer, 0);
    }

    /** ComposeBlock's kind 0: text in color over content (see IslandSheets.text). */
    public static void render(String text, Modifier modifier, long color, CompositionCache content, Composer composer, int changed) {
        IslandSheets.text(text, modifier, color, content, composer);
    }
}
