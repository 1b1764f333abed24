/*
 * Wraps a message in a LogReport filled with app, device and user details, and uploads it through
 * the ElkLogSender. When the upload throws IOException or UploadException, the report is
 * serialized and stored through RetryConfig as a DelayedReport. Before storing, the stored row
 * count is checked against a cap of 500. Construction also registers a connectivity callback bound
 * to this reporter.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.room.util.performSuspending
import java.io.IOException
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first

class AppInfoReporter(
    context: Context,
    val uploader: ElkLogSender,
    val config: RetryConfig,
    val serializer: PayloadSerializer,
    val identityProvider: DeviceInfoProvider,
    val dispatchers: DispatcherHolder
) {

    val appContext = context.applicationContext

    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the others launched on this
     * scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    val queue = ReportQueue()

    /**
     * Runs at construction. The callback only covers networks with internet capability and holds a
     * reference to this reporter.
     */
    init {
        val cm = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        cm.registerNetworkCallback(
            request,
            ConnectivityCallback(this, 2)
        )
    }

    suspend fun buildPayload(message: String): LogReport {

        // If package info cannot be read, build becomes an empty string instead of failing.
        val pkg = runCatching {
            appContext.packageManager.getPackageInfo(appContext.packageName, 0)
        }.getOrNull()

        // userId waits for the first value of the settings flow, so building suspends until it
        // emits. A null id becomes an empty string.
        return LogReport(
            timestamp = Instant.now().toString(),
            platform = "android",
            platformVersion = "Android ${Build.VERSION.RELEASE}",
            app = "Luminar Mobile",
            userId = dispatchers.settings.userIdFlow().first()?.toString().orEmpty(),
            level = "info",
            appVersion = identityProvider.getAppVersionName().orEmpty(),
            build = pkg?.longVersionCode?.toString().orEmpty(),
            environment = "production",
            device = "${Build.MANUFACTURER} ${Build.MODEL}",
            deviceId = identityProvider.getDeviceId(),
            messageJson = message
        )
    }

    suspend fun sendWithRetry(report: LogReport) {
        val database = config.database

        // The first database call returns a count, which is read as a Number.
        val count = (performSuspending(database, true, false, KindLambda(23)) as Number).toInt()

        // At 500 or more, the second call gets count minus 499. For example, 500 gives 1 and 503
        // gives 4.
        if (count >= 500) {
            performSuspending(database, false, true, ValueLambda(count - 499, 9))
        }

        val pending = DelayedReport(0L, serializer.encode(report))

        config.insert(pending)
    }

    suspend fun send(s: String) {
        // Blank messages are dropped before any payload is built or upload attempted.
        if (s.isBlank()) return

        val report = buildPayload(s)

        // Only IOException and UploadException lead to storage; other exceptions propagate to the
        // caller.
        try {
            uploader.sendLog(report)
        } catch (e: IOException) {
            sendWithRetry(report)
        } catch (e: UploadException) {
            sendWithRetry(report)
        }
    }
}
