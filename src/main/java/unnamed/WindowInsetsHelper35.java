package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/** A window's system bars from API 35, where the light-bar appearance is set on the insets controller alone. */
public final class WindowInsetsHelper35 extends WindowInsetsHelper {
    public WindowInsetsHelper35(Window window, SoftKeyboardController softInput) {
        super(window, softInput);
    }

    @Override
    public final void setLightStatusBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    @Override
    public final void setLightNavigationBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }
}
