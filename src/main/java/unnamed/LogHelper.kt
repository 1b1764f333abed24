package unnamed

import android.util.Log

/** Logging helpers the lowered code calls. */
object LogHelper {
    @JvmStatic
    fun verbose(tag: String, message: String) {
        Log.v(tag, message)
    }
}
