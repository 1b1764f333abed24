package unnamed

import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver

/**
 * Runs a submitted runnable on the next frame drawn by the activity's window, and stops
 * listening for draws once the activity reports it is fully drawn (or after a 10 s timeout).
 */
class DrawSyncExecutor(
    private val activity: ReportingActivity
) : FullyDrawnExecutor, ViewTreeObserver.OnDrawListener, Runnable {

    private var pendingAction: Runnable? = null
    /**
     * Set while the draw listener is registered. It is cleared when removal of the listener has
     * been posted.
     */
    private var reported = false
    /**
     * Fixed when the executor is built, not when the listener is attached.
     */
    private val deadline = SystemClock.uptimeMillis() + 10_000L

    /**
     * Starts listening for draws on the given view; only the first call registers the listener.
     */
    fun attachDrawListener(view: View) {
        if (reported) return
        reported = true
        val observer: ViewTreeObserver = view.viewTreeObserver
        observer.addOnDrawListener(this)
    }

    override fun execute(action: Runnable) {
        // A newer action replaces any that has not run yet.
        pendingAction = action
        val decorView = activity.window.decorView
        // With no draw listener, the action runs on the next animation frame instead.
        if (!reported) {
            decorView.postOnAnimation {
                pendingAction?.let {
                    it.run()
                    pendingAction = null
                }
            }
            return
        }
        // invalidate may only be called on the main thread. Other threads must use postInvalidate.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            decorView.invalidate()
        } else {
            decorView.postInvalidate()
        }
    }

    override fun onDraw() {
        val action = pendingAction
        if (action != null) {
            action.run()
            pendingAction = null

            val reporter = activity.fullyDrawnReporter
            // The reporter's flag is read under its own lock.
            val isFullyDrawn = synchronized(reporter.lock) { reporter.fullyDrawnReported }
            if (isFullyDrawn) {
                reported = false
                // Removing a draw listener while draws are being dispatched throws, so removal is
                // posted to run afterwards.
                activity.window.decorView.post(this)
            }
        } else if (SystemClock.uptimeMillis() > deadline) {
            reported = false
            activity.window.decorView.post(this)
        }
    }

    override fun run() {
        val observer = activity.window.decorView.viewTreeObserver
        observer.removeOnDrawListener(this)
    }
}
