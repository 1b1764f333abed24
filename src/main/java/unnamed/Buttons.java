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

/** Buttons (material3), by the names some screens show them. */
public final class Buttons {
    private Buttons() {
    }

    /**
     * A text button labelled text that calls onClick. Mask bits: 2 modifier, 3 text colour (the
     * theme's by default), 5 enabled (true by default).
     */
    public static void textButton(String text, Function0 onClick, Modifier modifier, long textColor, long unused,
            boolean enabled, Composer composer, int changed, int mask) {
        WidgetCalls.textButtonOf(text, onClick, (mask & 4) != 0 ? null : modifier,
                (mask & 8) != 0 ? 16L : textColor, (mask & 32) != 0 || enabled, composer, 0);
    }

    /**
     * The screen's main filled button labelled text that calls onClick (see
     * Utf8UtilsSignupViewsKt.primaryButtonOf). Mask bits: 2 modifier, 3 and 4 the colours (the
     * theme's by default).
     */
    public static void PrimaryButton(String text, Function0 onClick, Modifier modifier, long color, long textColor,
            boolean enabled, Composer composer, int changed, int mask) {
        Utf8UtilsSignupViewsKt.primaryButtonOf(text, onClick, (mask & 4) != 0 ? null : modifier, enabled, composer, 0);
    }
}
