package unnamed

import android.util.Log

/**
 * A user-properties update for the product analytics client: its operations ("$set", "$clearAll")
 * and the property keys already used in them.
 */
class UserIdentify(
    val mask: Int,
    val flag: Boolean,
) {
    val properties: MutableMap<String, Any?> = LinkedHashMap()

    val propertyKeys: MutableSet<String> = LinkedHashSet()
}

/** The levels of the analytics client's log. */
enum class LogLevel(val priority: Int) {
    DEBUG(Log.DEBUG),
    INFO(Log.INFO),
    WARN(Log.WARN),
    ERROR(Log.ERROR),
}

/** The analytics client's log, written to the system log. */
class SdkLogger {
    fun log(level: LogLevel, message: String) {
        Log.println(level.priority, "Amplitude", message)
    }

    companion object {
        @JvmField
        val instance = SdkLogger()
    }
}
