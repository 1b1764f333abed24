/*
 * Applies system bar styling to a window: window setup, bar colours for the dark or light case,
 * contrast enforcement, then light or dark bar icons through an insets controller.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public abstract class WindowStyleApplier extends BaseStyleApplier {
    @Override
    public void apply(SystemBarStyle statusStyle, SystemBarStyle navigationStyle, Window window, View view, boolean statusDark, boolean navigationDark) {
        SystemBarStyle statusStyle2 = statusStyle;
        SystemBarStyle navigationStyle2 = navigationStyle;
        Window window2 = window;
        // A null style, window or view throws NullPointerException before the window is touched.
        statusStyle2.getClass();
        navigationStyle2.getClass();
        window2.getClass();
        view.getClass();
        SmartList.configureWindow(window, false);
        window2.setStatusBarColor(statusStyle2.colorFor(statusDark));
        window2.setNavigationBarColor(navigationStyle2.colorFor(navigationDark));
        window.setStatusBarContrastEnforced(false);
        // Status bar contrast enforcement is always off; navigation bar enforcement is on only
        // when contrastMode is 0.
        window.setNavigationBarContrastEnforced(navigationStyle2.contrastMode == 0);

        IterableAction wk = new IterableAction(view);
        // API 35 and later get InsetsControllerApi35; older releases get the base controller.
        InsetsController wi = Build.VERSION.SDK_INT >= 35 ? new InsetsControllerApi35(window, wk) : new InsetsController(window, wk);
        // Light bars, which use dark icons, are requested only when the matching bar is not dark.
        wi.setLightStatusBars(!statusDark);
        wi.setLightNavigationBars(!navigationDark);
    }
}
