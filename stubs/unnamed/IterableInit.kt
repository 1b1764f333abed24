// Stand-ins for the Iterable SDK's start-up helpers (IterableInitState's callback manager, the background initializer's
// queue of operations, the activity handler and the API client's holder of its API), which no registry here serves and
// which the app's copy of the SDK names in this package. DispatchRunnable3 kinds 9 and 10 run their steps.
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArraySet

/** Told once the SDK has finished its initialization. */
interface InitCallback {
    fun onInitialized()
}

/**
 * Who waits for the SDK's initialization: [subscribers] are told every time it completes,
 * [oneTimeCallbacks] once; [initialized] (under [lock]) makes the completion be announced once.
 */
class InitCallbackManager {
    @JvmField val lock = Any()
    @JvmField var initialized = false
    @JvmField val subscribers = CopyOnWriteArraySet<InitCallback>()
    @JvmField val oneTimeCallbacks = ConcurrentLinkedQueue<InitCallback>()

    companion object {
        /** Calls [callback] on the main thread ([kind] names the callback list it came from). */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun invokeCallback(callback: InitCallback, kind: String) {
            Handler(Looper.getMainLooper()).post { callback.onInitialized() }
        }
    }
}

/** The SDK's initialization state: its callback manager. */
object IterableInitState {
    @JvmField val callbackManager = InitCallbackManager()
}

/** An operation the app asked for before the SDK was ready, run later under [name] in the log. */
class QueuedOperation(@JvmField val name: String, @JvmField val runnable: Runnable)

/** The operations waiting for the background initialization, and whether they are being run. */
class BackgroundInitQueue {
    @JvmField val pendingOperations = ConcurrentLinkedQueue<QueuedOperation>()
    @JvmField @Volatile var processing = false
}

/** The SDK's handler of the app's activities, registered with the activity monitor once. */
class AppActivityHandler {
    @JvmField var api: IterableApi? = null
}

/** The API an API client sends its requests for. */
class ApiHolder {
    @JvmField var api: IterableApi? = null
}
