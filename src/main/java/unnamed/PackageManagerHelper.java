/*
 * Turns an app component on or off through the PackageManager. The write is skipped when the
 * current setting already matches, and each outcome is logged.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.util.Log;

public abstract class PackageManagerHelper {
    public static final String TAG = WorkLog.makeTag("PackageManagerHelper");

    public static void setComponentEnabled(Context context, Class<?> cls, boolean enabled) {
        String disabled = "disabled";
        String tag = TAG;
        try {
            String name = cls.getName();
            int state = context.getPackageManager()
                    .getComponentEnabledSetting(new ComponentName(context, name));
            // Only state 1, explicitly enabled, counts as enabled. The default state 0 counts as
            // not enabled, so enabling a component that is in its default state still writes the
            // setting.
            if (enabled == (state != 0 && state == 1)) {
                WorkLog.instance().logDebug(tag, "Skipping component enablement for ".concat(cls.getName()));
                return;
            }
            // 1 enables the component, 2 disables it
            context.getPackageManager()
                    .setComponentEnabledSetting(new ComponentName(context, cls.getName()), enabled ? 1 : 2, 1);
            WorkLog.instance().logDebug(tag,
                    new StringBuilder().append(cls.getName()).append(" ").append(enabled ? "enabled" : "disabled").toString());
        } catch (Exception e) {
            WorkLog log = WorkLog.instance();
            String message = new StringBuilder().append(cls.getName()).append("could not be ")
                    .append(enabled ? "enabled" : disabled).toString();
            // Failures are swallowed. They are logged only when the WorkLog level is at most 3,
            // the Log.d level.
            if (log.level <= 3) {
                Log.d(tag, message, e);
            }
        }
    }
}
