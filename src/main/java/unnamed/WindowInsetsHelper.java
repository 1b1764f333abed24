package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;

/**
 * A window's system bars: its insets controller, its soft keyboard and the light-bar appearance.
 * Below API 35 the light-bar appearance is also set through the decor view's flags, which some of
 * those versions read instead (WindowInsetsHelper35 sets the appearance alone).
 */
public class WindowInsetsHelper {
    public final Window window;
    public final WindowInsetsController controller;
    public final SoftKeyboardController softInput;

    public WindowInsetsHelper(Window window, SoftKeyboardController softInput) {
        this.window = window;
        this.controller = window.getInsetsController();
        this.softInput = softInput;
    }

    public void setLightStatusBars(boolean light) {
        setDecorFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    public void setLightNavigationBars(boolean light) {
        setDecorFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }

    public final boolean isLightStatusBars() {
        return (this.controller.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
    }

    public final boolean isLightNavigationBars() {
        return (this.controller.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS) != 0;
    }

    public final void setBarsBehavior(int behavior) {
        this.controller.setSystemBarsBehavior(behavior);
    }

    public final void setAppearance(int appearance, boolean on) {
        this.controller.setSystemBarsAppearance(on ? appearance : 0, appearance);
    }

    public final void setDecorFlag(int flag, boolean on) {
        View decor = this.window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
