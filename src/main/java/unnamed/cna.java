package unnamed;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

/** Resolves a layout's modifier in the composition, by the names the screens call it. */
public final class cna {
    private cna() {
    }

    /** The modifier with its composed parts resolved in this composition (materializeModifier). */
    public static Modifier B(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /** The modifier with its composed parts resolved in this composition (materializeModifier). */
    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    /**
     * Shows content while visible, animating it in with enter and out with exit
     * (AnimatedVisibility). changed and mask are AnimatedVisibility's own change and
     * default-argument flags (visible, modifier, enter, exit, label, content).
     */
    public static void c(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int mask) {
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, content, composer, changed,
                mask | defaults(modifier, enter, exit, label));
    }

    /**
     * AnimatedVisibility as a column's child (ColumnScope.AnimatedVisibility): by default it expands
     * and fades in, and shrinks and fades out, vertically. changed has the column scope in slot 0.
     */
    public static void d(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label,
            Function3 content, Composer composer, int changed, int mask) {
        AnimatedVisibilityKt.AnimatedVisibility(g81.a, visible, modifier, enter, exit, label, content, composer,
                changed, mask | defaults(modifier, enter, exit, label));
    }

    /** The default-argument bits of the arguments left null. */
    private static int defaults(Modifier modifier, EnterTransition enter, ExitTransition exit, String label) {
        return (modifier == null ? 2 : 0) | (enter == null ? 4 : 0) | (exit == null ? 8 : 0) | (label == null ? 16 : 0);
    }

    /** A border of width dp in color around modifier's content, in shape (Modifier.border). */
    public static Modifier o(float width, long color, Modifier modifier, androidx.compose.ui.graphics.Shape shape) {
        return TourPartsKt.tourBorder(width, color, modifier, shape);
    }

    /** modifier with onDraw drawn behind its content (Modifier.drawBehind). */
    public static Modifier t(Modifier modifier, kotlin.jvm.functions.Function1 onDraw) {
        return androidx.compose.ui.draw.DrawModifierKt.drawBehind(modifier, onDraw);
    }
}
