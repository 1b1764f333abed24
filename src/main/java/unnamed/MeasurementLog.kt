package unnamed

import android.util.Log

/*
 * The analytics measurement's log (the SDK is minified into the app): its channels by level, each
 * writing a message and up to two values to the system log.
 */

/** One level of the measurement log. */
class MeasurementLogChannel(private val priority: Int) {
    /** Writes [message]. */
    fun a(message: String) {
        Log.println(priority, TAG, message)
    }

    /** Writes [message] with [value]. */
    fun b(value: Any?, message: String) {
        Log.println(priority, TAG, "$message: $value")
    }

    /** Writes [message] with [first] and [second]. */
    fun c(message: String, first: Any?, second: Any?) {
        Log.println(priority, TAG, "$message, $first, $second")
    }

    private companion object {
        const val TAG = "FA"
    }
}

/** The measurement log: failures ([v], [g]) and progress ([M]). */
class c9b {
    /** Failures that are worked around (a query that fails, a listener that throws). */
    @JvmField val v = MeasurementLogChannel(Log.WARN)

    /** Failures that stop the work. */
    @JvmField val g = MeasurementLogChannel(Log.ERROR)

    /** Progress of the work. */
    @JvmField val M = MeasurementLogChannel(Log.VERBOSE)
}
