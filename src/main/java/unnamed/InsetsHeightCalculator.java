package unnamed;

import android.view.Window;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * The height a wrap-content dialog window that fits system windows may take: the display's height
 * less the system bars and display cutout of the window's root insets (none known yet: the whole
 * display).
 */
public final class InsetsHeightCalculator {
    public static final InsetsHeightCalculator INSTANCE = new InsetsHeightCalculator();

    private InsetsHeightCalculator() {
    }

    public int heightFor(Window window) {
        int displayHeight = window.getContext().getResources().getDisplayMetrics().heightPixels;
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(window.getDecorView());
        if (insets == null) {
            return displayHeight;
        }
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
        return Math.max(0, displayHeight - bars.top - bars.bottom);
    }
}
