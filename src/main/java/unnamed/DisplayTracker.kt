package unnamed

import android.view.Display

/** Keeps the default display as last reported, so its state can be read when needed. */
class DisplayTracker {
    @JvmField var display: Display? = null

    companion object {
        /** The default display changed: [tracker] keeps the new one. */
        @JvmStatic
        fun updateDisplay(tracker: DisplayTracker, display: Display?) {
            tracker.display = display
        }
    }
}
