package unnamed;

import android.util.Log;
import androidx.work.Logger;

/**
 * WorkManager-style logging: tags carry WorkManager's prefix, and messages below level are
 * dropped. The shared instance logs from Log.INFO up, WorkManager's default.
 */
public final class WorkLog {
    private static final WorkLog INSTANCE = new WorkLog(Log.INFO);

    public final int level;

    public WorkLog(int level) {
        this.level = level;
    }

    public static String makeTag(String name) {
        return Logger.tagWithPrefix(name);
    }

    public static WorkLog instance() {
        return INSTANCE;
    }

    public void logDebug(String tag, String message) {
        if (level <= Log.DEBUG) {
            Log.d(tag, message);
        }
    }
}
