package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/** Blank spaces (Spacer), by the names the screens call them. */
public final class Spacers {
    private Spacers() {
    }

    /** The modifier of a gap size dp wide (Modifier.width). */
    public static Modifier gapSize(float size) {
        return androidx.compose.foundation.layout.b.u(Modifier.Companion, size);
    }

    /** A blank space the size modifier gives it (Spacer). */
    public static void spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** A blank space the size modifier gives it (Spacer). */
    public static void Spacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** A blank space the size modifier gives it (Spacer). */
    public static void space(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** A blank space the size modifier gives it (Spacer). */
    public static void addSpacer(Composer composer, Modifier modifier) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    /** A blank space the size modifier gives it (Spacer), with Spacer's own flags. */
    public static void spacer(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }

    /** A blank space the size modifier gives it (Spacer), with Spacer's own flags. */
    public static void space(Modifier modifier, Composer composer, int changed) {
        SpacerKt.Spacer(modifier, composer, changed);
    }
}
