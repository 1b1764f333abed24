package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

/** Material3's Icon under a short name. */
public final class d34 {
    private d34() {
    }

    /** Draws painter tinted with tint (unspecified: untinted); mask marks the arguments left at their defaults. */
    public static void b(Painter painter, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int mask) {
        WidgetCalls.iconOf(painter, contentDescription, modifier, tint, mask, composer, 0);
    }
}
