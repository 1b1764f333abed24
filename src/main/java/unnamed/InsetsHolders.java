package unnamed;

import androidx.compose.runtime.Composer;

/** The window insets of the view in force, as some screens read them. */
public final class InsetsHolders {
    private InsetsHolders() {
    }

    /** The view's insets (display cutout, system, caption and status bars, waterfall). */
    public static WindowInsetsSet current(Composer composer) {
        return InsetsCalls.windowInsetsSetOf(composer, 0);
    }
}
