package unnamed;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

/** The window insets a composable reads (Compose's WindowInsets of the current view). */
public final class WindowInsetsLookup {
    /** The system bars' insets (WindowInsets.systemBars). */
    public final WindowInsets bars;

    private WindowInsetsLookup(WindowInsets bars) {
        this.bars = bars;
    }

    /** The insets of the composition's view, read in composition. */
    public static WindowInsetsLookup current(Composer composer) {
        return new WindowInsetsLookup(WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 6));
    }
}
