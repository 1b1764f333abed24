package unnamed

import android.net.ConnectivityManager
import android.net.Network
import com.galrotra.luminar.mipl.SentryLogCallback
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/*
 * The log reporting around AppInfoReporter: the engine's log callback that hands its messages to
 * the reporter, and the resend of the reports that were stored while the log server could not be
 * reached, once a network is back.
 */

/** The log server took a report but refused it (ElkLogSender's answer check). */
typealias UploadException = IllegalStateException

/** The engine's log messages, sent as log reports. */
class ReportSubmitter(private val reporter: AppInfoReporter) : SentryLogCallback {
    override fun log(message: String, level: Int) {
        reporter.scope.launch { reporter.send(message) }
    }
}

/** Lets one resend of the stored reports run at a time. */
class ReportQueue {
    private val mutex = Mutex()

    /** Runs [block] unless a resend is running already; returns whether it ran. */
    suspend fun runExclusive(block: suspend () -> Unit): Boolean {
        if (!mutex.tryLock()) {
            return false
        }
        try {
            block()
        } finally {
            mutex.unlock()
        }
        return true
    }
}

/**
 * The reporter's network callback ([kind] 2): when a network with internet becomes available the
 * stored reports are sent again.
 */
class ConnectivityCallback(private val reporter: AppInfoReporter, private val kind: Int) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        when (kind) {
            2 -> reporter.resendStored()
            else -> Unit
        }
    }
}

/**
 * Sends the stored reports again, oldest first; each sent report is removed from the store. The
 * resend stops at the first report that fails again, which stays stored.
 */
fun AppInfoReporter.resendStored(): Job = scope.launch {
    queue.runExclusive {
        for (stored in config.getAll()) {
            val report = serializer.fromJson(stored.payloadJson, LogReport::class.java)
            try {
                uploader.sendLog(report)
            } catch (e: java.io.IOException) {
                return@runExclusive
            } catch (e: UploadException) {
                return@runExclusive
            }
            config.deleteById(stored.id)
        }
    }
}

/** The signed-in user's id. */
fun UserSettingsStore.userIdFlow(): Flow<Any?> = SettingsDataStore.of(context).data.map { it[userId] }
