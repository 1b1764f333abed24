package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

import kotlin.jvm.functions.Function1;

/** Text and spacing helpers, by the names some screens call them. */
public final class CanvasUtils {
    private CanvasUtils() {
    }

    /** The easing names an attribute's enum index picks (standard, accelerate, decelerate, linear). */
    public static final String[] easingNames = androidx.constraintlayout.core.motion.utils.Easing.NAMED_EASING;

    /** A blank space of height dp after modifier (in a column), then the string resource id. */
    public static String spacedString(Modifier modifier, float height, Composer composer, int id, Composer same) {
        WidgetCalls.verticalSpaceOf(modifier, height, composer, 0);
        return WidgetCalls.stringOf(id, composer, 0);
    }

    /** A blank space of height dp after modifier (in a column), then the string resource id. */
    public static String stringResource(Modifier modifier, float height, Composer composer, int id, Composer same) {
        WidgetCalls.verticalSpaceOf(modifier, height, composer, 0);
        return WidgetCalls.stringOf(id, composer, 0);
    }

    /** A blank space of width dp after modifier (in a row), then the string resource id. */
    public static String spacedStringResource(Modifier modifier, float width, Composer composer, int id, Composer same) {
        WidgetCalls.horizontalSpaceOf(modifier, width, composer, 0);
        return WidgetCalls.stringOf(id, composer, 0);
    }

    /** Shows text with material3's Text; see WidgetCalls.textOf for the mask. */
    public static void text(Object text, Modifier modifier, long color, long fontSize, FontWeight fontWeight,
            long letterSpacing, TextDecoration textDecoration, Object textAlign, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle style, Composer composer,
            int changed, int changed1, int mask) {
        WidgetCalls.textOf(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, mask, composer, 0, 0);
    }

    /** The packed Compose Color of an ARGB value given as a long (Color(0xAARRGGBB)). */
    public static long colorFromLong(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** The packed Compose Color of an ARGB int (Color(int)). */
    public static long colorFromInt(int argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** Appends value and then the closing character to sb, and returns the whole text. */
    /** sb with value and close appended, as a string (appendAndClose). */
    public static String appendValue(StringBuilder sb, long value, char close) {
        return appendAndClose(sb, value, close);
    }

    public static String appendAndClose(StringBuilder sb, long value, char close) {
        sb.append(value);
        sb.append(close);
        return sb.toString();
    }

    /** A builder holding the three parts in order, for the caller to append the rest of a message. */
    public static StringBuilder concatMessage(String first, String second, String third) {
        StringBuilder sb = new StringBuilder(first);
        sb.append(second);
        sb.append(third);
        return sb;
    }

    /** prefix, the value, then suffix, as one string (a toString's text). */
    public static String l(String prefix, float value, String suffix) {
        return prefix + value + suffix;
    }

    /** The five parts as one string: text, a value, text, a value, text (a toString's text). */
    public static String concat(String first, float a, String second, float b, String third) {
        return first + a + second + b + third;
    }

    /** An index error's text: the first label, the index, the second label, the size ("Index:3, Size:2"). */
    public static String indexMessage(int index, String indexLabel, String sizeLabel, int size) {
        return indexLabel + index + sizeLabel + size;
    }

    /** Restores the canvas saved before a transform, and the draw size it had then. */
    public static void restoreTransform(DrawContext context, long size) {
        CanvasRestore.restore(context, size);
    }
}
