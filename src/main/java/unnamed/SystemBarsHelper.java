/*
 * Applies status-bar and navigation-bar styles to an activity's window. applyStyle picks a styler
 * once, adds a hidden helper view to the decor view unless a marked child is already there, runs
 * the style update at once, and then lets the styler adjust the window. applyStyleWithDefaults
 * swaps in default styles chosen by bits in a mask before calling applyStyle.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Iterator;

public abstract class SystemBarsHelper {
    public static final int DARK_SCRIM;
    public static final int LIGHT_SCRIM;
    /**
     * Created by the first applyStyle call that finds it null, then reused.
     */
    public static SystemBarsStyler strategy;

    static {
        // Translucent white at alpha 230 and translucent dark gray at alpha 128, used as the
        // default navigation-bar colors.
        LIGHT_SCRIM = Color.argb(230, 255, 255, 255);
        DARK_SCRIM = Color.argb(128, 27, 27, 27);
    }

    public static final void applyStyle(BaseActivity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle) {
        View decorView = activity.getWindow().getDecorView();
        SystemBarsStyler styler = strategy;
        if (styler == null) {
            // API level 35 and newer gets the SystemBarsStylerApi35 variant.
            if (Build.VERSION.SDK_INT >= 35) {
                styler = new SystemBarsStylerApi35();
            } else {
                styler = new SystemBarsStyler();
            }
            strategy = styler;
        }
        StyleUpdateTask task = new StyleUpdateTask(styler, statusBarStyle, navigationBarStyle, activity, decorView, 2);
        // The decor view must be a ViewGroup, or this cast throws.
        ViewGroup viewGroup = (ViewGroup) decorView;
        Iterator iterator = new ViewChildren(viewGroup).iterator();
        // Add the listener view only if no child already carries the marker tag
        while (true) {
            ViewChildIterator children = (ViewChildIterator) iterator;
            if (!children.hasNext()) {
                Context context = viewGroup.getContext();
                View view = new StyleUpdateView(task, context);
                view.setTag(styler);
                // Visibility 8 is View.GONE, so the helper view takes no space, and setWillNotDraw
                // skips its drawing.
                view.setVisibility(8);
                view.setWillNotDraw(true);
                viewGroup.addView(view);
                break;
            } else if (((View) children.next()).getTag() instanceof SystemBarsTag) {
                break;
            }
        }
        task.run();
        Window window = activity.getWindow();
        styler.applyTo(window);
    }

    public static void applyStyleWithDefaults(BaseActivity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, int mask) {
        // Bit 1 replaces the status-bar style with one whose first three values are 0, and bit 2
        // replaces the navigation-bar style with the scrim colors. Example: mask 3 replaces both
        // styles, while mask 0 keeps both arguments.
        if ((mask & 1) != 0) {
            NightModeCheck check = new NightModeCheck(5);
            statusBarStyle = new SystemBarStyle(0, 0, 0, check);
        }
        if ((mask & 2) != 0) {
            NightModeCheck check = new NightModeCheck(5);
            navigationBarStyle = new SystemBarStyle(LIGHT_SCRIM, DARK_SCRIM, 0, check);
        }
        applyStyle(activity, statusBarStyle, navigationBarStyle);
    }
}
