package unnamed

import android.content.Context
import com.amplitude.android.Configuration
import com.amplitude.android.InteractionsOptions
import com.amplitude.android.TrackingOptions
import com.amplitude.core.LoggerProvider
import com.amplitude.core.ServerZone
import com.amplitude.core.StorageProvider
import com.amplitude.id.IdentityStorageProvider

/**
 * The analytics client's settings in the order the graph gives them (see ContextualConfig): the
 * batch size and interval, the instance name, the storages and logger, the retries, the region,
 * the left-out device fields, whether events are flushed on close, the session gap, what is
 * captured by itself, the identify batch interval, whether old SDK data is moved over, whether it
 * starts offline and the interaction settings.
 *
 * The app's key for the analytics service is not in these sources, so the client is kept from the
 * service: it takes every event and keeps it in its storage as it does while offline, and its
 * uploads go to [SERVER_URL] (a placeholder host that a run may serve through [ServerBase]), never
 * to the service. The service's own diagnostics and remote settings, whose addresses the library
 * fixes, stay off for the same reason, whatever [diagnostics] and [autocaptureRemoteConfig] ask.
 */
open class BaseConfig(
    context: Context,
    flushQueueSize: Int,
    flushIntervalMillis: Int,
    instanceName: String,
    storageProvider: StorageProvider,
    loggerProvider: LoggerProvider,
    flushMaxRetries: Int,
    serverZone: ServerZone,
    trackingOptions: TrackingOptions,
    flushEventsOnClose: Boolean,
    minTimeBetweenSessionsMillis: Long,
    autocapture: Set<TrackingOption>,
    identifyBatchIntervalMillis: Long,
    identifyInterceptStorageProvider: StorageProvider,
    identityStorageProvider: IdentityStorageProvider,
    migrateLegacyData: Boolean,
    offline: Boolean?,
    interactionsOptions: InteractionsOptions,
    diagnostics: Boolean,
    autocaptureRemoteConfig: Boolean,
) : Configuration(
    apiKey = NO_API_KEY,
    context = context,
    flushQueueSize = flushQueueSize,
    flushIntervalMillis = flushIntervalMillis,
    instanceName = instanceName,
    storageProvider = storageProvider,
    loggerProvider = loggerProvider,
    flushMaxRetries = flushMaxRetries,
    serverZone = serverZone,
    serverUrl = ServerBase.resolve(SERVER_URL),
    trackingOptions = trackingOptions,
    flushEventsOnClose = flushEventsOnClose,
    minTimeBetweenSessionsMillis = minTimeBetweenSessionsMillis,
    autocapture = autocapture,
    identifyBatchIntervalMillis = identifyBatchIntervalMillis,
    identifyInterceptStorageProvider = identifyInterceptStorageProvider,
    identityStorageProvider = identityStorageProvider,
    migrateLegacyData = migrateLegacyData,
    offline = offline,
    interactionsOptions = interactionsOptions,
    enableDiagnostics = false,
    enableAutocaptureRemoteConfig = false,
) {
    companion object {
        /** Stands where the app's key would be: the library takes no client without one. */
        const val NO_API_KEY = "no-api-key"

        /** Where the client uploads its events: a placeholder, not the analytics service. */
        const val SERVER_URL = "https://analytics-events.amplitude.example/2/httpapi"
    }
}
