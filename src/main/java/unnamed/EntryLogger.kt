package unnamed

import android.util.Log

/** Where a tool's log entries go: [sink] writes each to the system log. */
class EntryLogger(@JvmField val tag: String) {
    @JvmField
    val sink = LogEntrySink(tag)
}

/** Writes log entries to the system log under [tag]. */
class LogEntrySink(@JvmField val tag: String) {
    fun log(entry: LogEntry) {
        Log.i(tag, entry.toString())
    }
}
