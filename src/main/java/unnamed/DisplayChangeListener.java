package unnamed;

import android.hardware.display.DisplayManager;
import android.view.Display;

public final class DisplayChangeListener implements DisplayManager.DisplayListener {
    public final DisplayTracker owner;
    public final DisplayManager displayManager;

    public DisplayChangeListener(DisplayTracker owner, DisplayManager displayManager) {
        this.owner = owner;
        this.displayManager = displayManager;
    }

    @Override
    public final void onDisplayAdded(int displayId) {
    }

    @Override
    public final void onDisplayChanged(int displayId) {
        // Only the default display is tracked
        if (displayId == 0) {
            Display display = this.displayManager.getDisplay(0);
            DisplayTracker.updateDisplay(this.owner, display);
        }
    }

    @Override
    public final void onDisplayRemoved(int displayId) {
    }
}
