/*
 * Wraps the system NotificationManager fetched from a context and keeps static shared state: a
 * cached string and set, a worker, and two lock objects. A static helper builds the foreground
 * service start intent through WorkManager.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

import java.util.HashSet;

public final class NotificationHelper {
    public static String cachedValue;
    public static NotificationWorker worker;
    public static final Object cacheLock;
    public static HashSet cachedSet;
    public static final Object workerLock;
    public final NotificationManager notificationManager;

    static {
        cacheLock = new Object();
        cachedSet = new HashSet();
        workerLock = new Object();
    }

    public NotificationHelper(final Context context) {
        // "notification" is the system service name for NotificationManager; the cast relies on
        // that.
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    /** The foreground service's start intent for the work id with info. */
    public static android.content.Intent startForegroundIntent(android.content.Context context, androidx.work.impl.model.WorkGenerationalId id, androidx.work.ForegroundInfo info) {
        return androidx.work.impl.foreground.SystemForegroundDispatcher.createStartForegroundIntent(context, id, info);
    }
}
