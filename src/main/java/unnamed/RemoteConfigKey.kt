package unnamed

import android.util.Log
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONObject

/** The entries of the remote-config fetcher's cache: the fetched parameters (JSON) and when they were fetched. */
enum class RemoteConfigKey {
    REMOTE_CONFIG,
    REMOTE_CONFIG_TIMESTAMP,
}

/** The remote-config fetcher's cache: one text per key, kept for the process's life. */
class RemoteConfigCache {
    private val entries = ConcurrentHashMap<RemoteConfigKey, String>()

    fun get(key: RemoteConfigKey): String? = entries[key]

    fun put(key: RemoteConfigKey, value: String?) {
        if (value == null) entries.remove(key) else entries[key] = value
    }

    /** The stored parameters as a map (JSON objects as maps, arrays as lists), or null when none are stored. */
    fun readParameters(): LinkedHashMap<String, Any?>? = get(RemoteConfigKey.REMOTE_CONFIG)?.let { toMap(JSONObject(it)) }

    private fun toMap(json: JSONObject): LinkedHashMap<String, Any?> {
        val map = LinkedHashMap<String, Any?>()
        for (key in json.keys()) map[key] = toValue(json.opt(key))
        return map
    }

    private fun toValue(value: Any?): Any? = when (value) {
        is JSONObject -> toMap(value)
        is JSONArray -> (0 until value.length()).map { toValue(value.opt(it)) }
        JSONObject.NULL -> null
        else -> value
    }
}

/** A config logger that writes to the Android log under the fetcher's tag. */
object LogConfigLogger : ConfigLogger {
    private const val TAG = "RemoteConfig"

    override fun debug(message: String) {
        Log.d(TAG, message)
    }

    override fun logInfo(message: String) {
        Log.i(TAG, message)
    }

    override fun logError(message: String) {
        Log.e(TAG, message)
    }

    override fun warn(message: String) {
        Log.w(TAG, message)
    }
}
