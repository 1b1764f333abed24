package unnamed;

import android.util.Log;

/**
 * The messaging SDK's logger under its short name: it writes to the Android log under the caller's
 * tag, failures as errors.
 */
public final class j0b {
    private j0b() {}

    /** An error message. */
    public static void v(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    /** A failure with the exception that caused it. */
    public static void s(Throwable error, String tag, String message) {
        Log.e(tag, String.valueOf(message), error);
    }

    /** A debug message. */
    public static void o(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    /** A warning. */
    public static void c0(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }
}
