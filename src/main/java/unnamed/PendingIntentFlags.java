/*
 * Flag chosen by SDK level at class load; it is 0 below API 31.
 */
package unnamed;

import android.os.Build;

public abstract class PendingIntentFlags {
    public static final int MUTABLE_FLAG;

    static {
        int version = Build.VERSION.SDK_INT;
        MUTABLE_FLAG = version >= 31 ? 33554432 : 0;
    }
}
