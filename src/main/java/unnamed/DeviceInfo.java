package unnamed;

import android.os.Build;

/**
 * The device's SDK level, manufacturer and model, read once from android.os.Build.
 */
public final class DeviceInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
    public static final String manufacturer = Build.MANUFACTURER;
    public static final String model = Build.MODEL;

    private DeviceInfo() {
    }
}
