package unnamed

import android.os.Looper

/**
 * The checks of which thread the caller is on, as the no-argument references of ActionDispatcher3
 * (kinds 1 to 3) name them: the shared background pool's threads, the blocking pool's threads,
 * and any thread but the main one.
 */
object ThreadChecks {
    fun isBackgroundThread(): Boolean = Thread.currentThread().name.startsWith("Firebase Background Thread #")

    fun isBlockingThread(): Boolean = Thread.currentThread().name.startsWith("Firebase Blocking Thread #")

    fun isNotMainThread(): Boolean = !Looper.getMainLooper().isCurrentThread
}
