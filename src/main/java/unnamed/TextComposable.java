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

/** Text, by the names some screens call it; see WidgetCalls.textOf. */
public final class TextComposable {
    /** The one instance, for the style resolution the screens call on it. */
    public static final TextComposable instance = new TextComposable();

    private TextComposable() {
    }

    /** style with what it leaves unspecified taken from the default text style. */
    public TextStyle resolveStyle(TextStyle style) {
        return TextStyle.Companion.getDefault().merge(style);
    }

    /**
     * Shows text (a String or an AnnotatedString) with material3's Text; see WidgetCalls.textOf for
     * the mask.
     */
    public static void text(Object text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int mask) {
        WidgetCalls.textOf(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, mask, composer, 0, 0);
    }

    /**
     * Shows text (a String or an AnnotatedString) with material3's Text; see WidgetCalls.textOf for
     * the mask.
     */
    public static void d(Object text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int mask) {
        WidgetCalls.textOf(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, mask, composer, 0, 0);
    }

    /**
     * Shows text (a String or an AnnotatedString) with material3's Text; see WidgetCalls.textOf for
     * the mask.
     */
    public static void Text(Object text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int mask) {
        WidgetCalls.textOf(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, mask, composer, 0, 0);
    }

    /** Shows an AnnotatedString with material3's Text (inline content is not used). */
    public static void annotatedText(Object text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object inlineContent, Function1 onTextLayout,
            TextStyle style, Composer composer, int changed, int changed1, int mask) {
        int textMask = (mask & 0xFFFF) | ((mask >> 1) & 0x30000);
        WidgetCalls.textOf(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, textMask, composer, 0, 0);
    }
}
