package unnamed;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;

/**
 * The window's form factor and its system-bar insets, as the sheets and settings screens read them.
 */
public final class DeviceLayouts {
    private DeviceLayouts() {
    }

    /** The form factor in force; see FormFactors. */
    public static FormFactor current(Composer composer) {
        return FormFactors.current(composer);
    }

    /** Whether the form factor is a phone's, held upright or on its side. */
    public static boolean isPhone(FormFactor formFactor) {
        return formFactor == FormFactor.PhonePortrait || formFactor == FormFactor.PhoneLandscape;
    }

    /** The remembered window insets of the current view (system bars, navigation bars and the rest). */
    public static WindowInsetsHolder insetsHolder(Composer composer) {
        return WindowInsetsHolder.Companion.current(composer, 0);
    }
}
