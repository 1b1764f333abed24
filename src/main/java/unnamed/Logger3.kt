package unnamed

import android.util.Log

/** Writes the messaging and in-app components' messages to the Android log under their tags. */
object Logger3 {

    /** Notes, at verbose level, which method of the SDK was called (the one that calls this). */
    @JvmStatic
    fun reset() {
        val caller = Thread.currentThread().stackTrace.getOrNull(2)
        Log.v("Iterable Call", caller?.let { it.fileName + " => " + it.className + "." + it.methodName + "()" }.toString())
    }

    @JvmStatic
    fun debug(tag: String, message: String?) {
        Log.d(tag, message.toString())
    }

    @JvmStatic
    fun logDebug(tag: String, message: String?) {
        Log.d(tag, message.toString())
    }

    @JvmStatic
    fun log(tag: String, message: String?) {
        Log.v(tag, message.toString())
    }

    @JvmStatic
    fun info(tag: String, message: String?) {
        Log.i(tag, message.toString())
    }

    @JvmStatic
    fun warn(tag: String, message: String?) {
        Log.w(tag, message.toString())
    }

    @JvmStatic
    fun warning(tag: String, message: String?) {
        Log.w(tag, message.toString())
    }

    /** A warning with the error that caused it (the in-app services' form: tag, message, error). */
    @JvmStatic
    fun warn(tag: String, message: String?, error: Throwable?) {
        Log.w(tag, message.toString(), error)
    }

    /** An error with its cause, in the in-app services' form (tag, message, error). */
    @JvmStatic
    fun error(tag: String, message: String?, error: Throwable?) {
        Log.e(tag, message.toString(), error)
    }

    @JvmStatic
    fun logError(tag: String, message: String?) {
        Log.e(tag, message.toString())
    }

    @JvmStatic
    fun error(error: Throwable?, tag: String, message: String?) {
        Log.e(tag, message.toString(), error)
    }

    @JvmStatic
    fun logFailure(error: Throwable?, tag: String, message: String?) {
        Log.e(tag, message.toString(), error)
    }

    @JvmStatic
    fun logException(error: Throwable?, tag: String, message: String?) {
        Log.e(tag, message.toString(), error)
    }

    @JvmStatic
    fun log(error: Throwable?, tag: String, message: String?) {
        Log.e(tag, message.toString(), error)
    }

    @JvmStatic
    fun report(error: Throwable?, tag: String, message: String?) {
        Log.e(tag, message.toString(), error)
    }
}

/** The SDK's error log, one of the names its files give this logger. */
typealias ErrorLog = Logger3
