package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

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

    /** The width in dp that text takes on one line in style (a remembered TextMeasurer measures it). */
    public static float measureWidth(String text, TextStyle style, Composer composer) {
        return TextWidths.measureTextWidth(text, style, composer, 0);
    }

    /** A Lottie animation's playing state, remembered (rememberLottieAnimatable). */
    public static com.airbnb.lottie.compose.LottieAnimatable rememberAnimationState(Composer composer) {
        return com.airbnb.lottie.compose.LottieAnimatableKt.rememberLottieAnimatable(composer, 0);
    }

    /** The editor's canvas: the viewer's photo below topPadding dp (see EditorCanvas.Content). */
    public static void render(Modifier modifier, float topPadding, ShowOriginalViewModel viewer, kotlinx.coroutines.flow.Flow events,
            boolean flag, kotlin.jvm.functions.Function1 onViewport, kotlin.jvm.functions.Function1 onEvent, Composer composer,
            int changed, int defaults) {
        EditorCanvas.Content(modifier, topPadding, viewer, events, flag, onViewport, onEvent, composer, changed, defaults);
    }
}
