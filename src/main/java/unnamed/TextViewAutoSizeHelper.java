/*
 * Static forwarders to TextView for uniform auto-size setup, reading the step granularity and
 * applying font variation settings. Each one passes its arguments through unchanged and returns
 * the TextView's result.
 */
package unnamed;

import android.widget.TextView;

public abstract class TextViewAutoSizeHelper {

    public static void setAutoSizePresetSizes(TextView textView, int[] availableSizes, int unit) {
        // The preset sizes, like the configuration values below, are read in the given unit.
        textView.setAutoSizeTextTypeUniformWithPresetSizes(availableSizes, unit);
    }

    public static void setAutoSizeUniformWithConfiguration(TextView textView, int autoSizeMinTextSize, int autoSizeMaxTextSize, int autoSizeStepGranularity, int unit) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(autoSizeMinTextSize, autoSizeMaxTextSize, autoSizeStepGranularity, unit);
    }

    public static int getAutoSizeStepGranularity(TextView textView) {
        return textView.getAutoSizeStepGranularity();
    }

    public static boolean setFontVariation(TextView textView, String fontVariationSettings) {
        return textView.setFontVariationSettings(fontVariationSettings);
    }
}
