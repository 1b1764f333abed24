package unnamed

import io.sentry.android.core.SentryLogcatAdapter

/** The services' warning when a folder they look for is missing or is not a folder. */
object LogUtils {
    /** Logs [message] followed by [value], prefixed by the [function] that met it. */
    @JvmStatic
    fun logWithValue(message: String, value: Any?, function: String) {
        SentryLogcatAdapter.w("Assets", function + message + value)
    }
}

/** The same warning as the sky repository calls it. */
fun logd(message: String, value: Any?, function: String) = LogUtils.logWithValue(message, value, function)
