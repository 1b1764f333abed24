package unnamed;

import android.util.Log;

/** Logs why a parse gave up. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(String message) {
        Log.e("ErrorLogger", message);
    }
}
