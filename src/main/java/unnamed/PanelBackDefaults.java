package unnamed;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

/**
 * The default back callback of a panel's view (the panel keeps its own private): the back is
 * handed to the view tree as a KEYCODE_BACK press and release, so key listeners there see it.
 */
public final class PanelBackDefaults {
    private PanelBackDefaults() {
    }

    public static void onBack(View view) {
        View root = view.getRootView();
        long now = SystemClock.uptimeMillis();
        root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK, 0));
        root.dispatchKeyEvent(new KeyEvent(now, now, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK, 0));
    }
}
