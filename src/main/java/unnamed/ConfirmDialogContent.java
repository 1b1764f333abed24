/*
 * Wraps ConfirmDialogBody as a composable lambda object that a dialog window can host. The five
 * values are captured once at construction and handed to the body unchanged on every
 * recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The composable content of BoxContent.ConfirmDialog's dialog window (see ConfirmDialogBody). */
public final class ConfirmDialogContent implements Function2<Composer, Integer, Unit> {
    private final ThemeTypography typography;
    private final ThemeColors colors;
    private final String title;
    private final String text;
    private final Function0 onDismiss;

    public ConfirmDialogContent(ThemeTypography typography, ThemeColors colors, String title, String text, Function0 onDismiss) {
        this.typography = typography;
        this.colors = colors;
        this.title = title;
        this.text = text;
        this.onDismiss = onDismiss;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        // Skipped when the caller says nothing changed and the composer may skip.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes 0 as the changed flags, so the body checks each of its parameters itself
            // instead of trusting the caller's flags.
            ConfirmDialogBodiesKt.ConfirmDialogBody(typography, colors, title, text, onDismiss, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
