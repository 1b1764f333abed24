package unnamed

import com.amplitude.android.Amplitude
import com.amplitude.android.AutocaptureOption
import com.amplitude.android.InteractionsOptions
import com.amplitude.android.TrackingOptions
import com.amplitude.android.storage.AndroidEventsStorageProviderV2
import com.amplitude.android.storage.AndroidIdentifyInterceptStorageProviderV2
import com.amplitude.core.ServerZone
import com.amplitude.core.State
import com.amplitude.core.events.Identify
import com.amplitude.core.events.IdentifyOperation
import com.amplitude.core.StorageProvider
import com.amplitude.id.FileIdentityStorageProvider
import com.amplitude.id.IdentityStorageProvider

/*
 * The product analytics client (the AMPLITUDE destination of the reporter) under the names the
 * graph and the forwarder give its parts.
 */

/** The analytics reporter as the application and the queue's delivery task name it. */
typealias AnalyticsManager = AnalyticsReporter

/**
 * The analytics reporter together with the user's preferences, as the graph builds them once
 * (binding 21) for what reports the user's choices; nothing in these sources reads more of it.
 */
class PreferenceAnalytics(
    @JvmField val reporter: AnalyticsReporter,
    @JvmField val preferences: UserPreferenceStore,
)

/** The analytics client the graph builds and the forwarder records events with. */
typealias AnalyticsClient = Amplitude

/** The client's settings as the graph builds them (see BaseConfig). */
typealias AnalyticsConfig = ContextualConfig

/** The region whose servers the client is set for. */
typealias Region = ServerZone

/** What the client captures by itself (sessions only, in this app). */
typealias TrackingOption = AutocaptureOption

/** The device fields the client leaves out of its events. */
typealias TrackingSettings = TrackingOptions

/** The client's interaction (rage and dead click) settings. */
typealias PlanConfig = InteractionsOptions

/** The client's user and plugin state. */
typealias PluginTimeline = State

/**
 * The client's default storages for its events, identify intercepts and identity: the library's
 * own providers, as its settings use them when none are given.
 */
object ConfigDefaults {
    @JvmField
    val storageProvider: StorageProvider = AndroidEventsStorageProviderV2()

    @JvmField
    val interceptorStorageProvider: StorageProvider = AndroidIdentifyInterceptStorageProviderV2()

    @JvmField
    val identityStorageProvider: IdentityStorageProvider = FileIdentityStorageProvider()
}

/**
 * Run when the VM shuts down: hands the client's queued events on to its storage and upload
 * ([Amplitude.flush]).
 */
class ShutdownHook(@JvmField val client: Amplitude, @JvmField val kind: Int) : Thread() {
    override fun run() {
        client.flush()
    }
}

/**
 * Sends the reporter's user-properties update: its operations become the client's own [Identify]
 * ("$clearAll" clears every property, "$set" sets each of its properties).
 */
@Suppress("UNCHECKED_CAST")
fun com.amplitude.core.Amplitude.identify(identify: UserIdentify): com.amplitude.core.Amplitude {
    val update = Identify()
    synchronized(identify) {
        for ((operation, value) in identify.properties) {
            when (operation) {
                IdentifyOperation.CLEAR_ALL.operationType -> update.clearAll()
                IdentifyOperation.SET.operationType ->
                    for ((key, property) in value as Map<String, Any?>) {
                        update.set(key, property ?: continue)
                    }
            }
        }
    }
    return identify(update)
}
