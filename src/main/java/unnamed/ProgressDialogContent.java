/*
 * Holds the progress dialog's arguments, captured once when it is built, and serves as the dialog
 * window's composable content. Each time Compose invokes it, it either skips or hands those stored
 * values on to BoxDialogPartsKt.ProgressDialogBody.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The composable content of BoxContent.ProgressDialog's dialog window (see ProgressDialogBody). */
public final class ProgressDialogContent implements Function2<Composer, Integer, Unit> {
    private final Modifier modifier;
    private final int titleRes;
    private final ThemeTypography typography;
    private final ThemeColors colors;
    private final String text;
    private final float progress;
    private final long color;
    private final long trackColor;
    private final AnimatedValue animatedProgress;
    private final int imageRes;
    private final Function0 onDismiss;

    /**
     * Every later invoke reuses these stored values, so new values need a new instance.
     */
    public ProgressDialogContent(Modifier modifier, int titleRes, ThemeTypography typography, ThemeColors colors, String text,
            float progress, long color, long trackColor, AnimatedValue animatedProgress, int imageRes, Function0 onDismiss) {
        this.modifier = modifier;
        this.titleRes = titleRes;
        this.typography = typography;
        this.colors = colors;
        this.text = text;
        this.progress = progress;
        this.color = color;
        this.trackColor = trackColor;
        this.animatedProgress = animatedProgress;
        this.imageRes = imageRes;
        this.onDismiss = onDismiss;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Skipped when the caller says nothing changed and the composer may skip.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            // Keeps what the last composition emitted for this group instead of running the body
            // again.
            composer.skipToGroupEnd();
        } else {
            // Passing 0 as the changed flags makes ProgressDialogBody compare its arguments itself
            // rather than rely on the caller's change bits.
            BoxDialogPartsKt.ProgressDialogBody(modifier, titleRes, typography, colors, text, color, trackColor, animatedProgress,
                    imageRes, onDismiss, composer, 0);
        }
        // Function2 must return a value, and the content produces nothing but Unit.
        return Unit.INSTANCE;
    }
}
