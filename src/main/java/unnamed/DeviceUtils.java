/*
 * Static wrappers that read power-save mode from a PowerManager and a locale's BCP 47 language
 * tag.
 */
package unnamed;

import android.os.PowerManager;

import java.util.Locale;

public abstract class DeviceUtils {
   public static boolean isPowerSaveMode (PowerManager powerManager) {
      return powerManager.isPowerSaveMode();
   }

   public static String getLanguageTag(Locale locale) {
      return locale.toLanguageTag();
   }
}
