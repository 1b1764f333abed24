/*
 * Delivers analytics events kept in a Room-backed queue and reports the current remote config
 * values. The constructor opens one shared database, whose DAO holds the queue, and registers a
 * network callback in the background. trackEvents may drop an event because of a sent flag read
 * from a DataStore, hands it to eventSender and then runs deliverPending. Under a mutex,
 * deliverPending sends the whole queue to each AnalyticsSender, then to each EventForwarder2, and
 * then deletes the rows it read. trackRemoteConfig sends the config values to every entry of
 * events and writes the config hash to the same DataStore.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.datastore.preferences.core.edit
import androidx.room.Room
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.galrotra.luminar.feature.analytics.storage.AnalyticsEventStorage
import java.io.Serializable
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

class AnalyticsReporter(
    val contextProvider: ContextProvider,
    val infoProvider: DeviceInfoProvider,
    val events: EventMap,
    val eventSender: EventSender,
    analyticsConfig: ReporterState
) {
    val hardwareEventSent = StringValue("hardware_event_sent")
    val initialEventsSent = StringValue("initial_events_sent")
    /**
     * Preference key for the last remote config hash, which trackRemoteConfig writes into the same
     * DataStore that isEventSent reads.
     */
    val remoteConfigHashCode = StringValue("remote_config_hash_code")
    /**
     * Added to each remote config event that goes to an AnalyticsSender, and stays null unless it
     * is set from outside.
     */
    var userId: String? = null
    var eventType: AnalyticsEventType? = null
    val connectivityManager: ConnectivityManager
    val networkRequest: NetworkRequest
    val networkCallback: NetworkCallbackHandler
    /**
     * Access to the queue table: deliverPending reads every row through it and deletes rows by id.
     */
    val eventDao: AnalyticsEventDao

    init {
        val appContext = contextProvider.get()
        // Creates the shared database instance on first use
        val storage = AnalyticsEventStorage.instance ?: synchronized(AnalyticsEventStorage.dbLock) {
            // The instance is checked a second time inside the lock, so two reporters built at
            // once still create only one database: the thread that enters second sees the instance
            // the first one stored.
            AnalyticsEventStorage.instance ?: Room.databaseBuilder<AnalyticsEventStorage>(
                appContext.applicationContext,
                AnalyticsEventStorage::class.java,
                "analytics_event_db"
            )
                .addMigrations(AnalyticsMigrations.MIGRATION)
                .build()
                .also { AnalyticsEventStorage.instance = it }
        }
        eventDao = storage.analyticsEventDao()


        val cm = contextProvider.get().getSystemService("connectivity") as ConnectivityManager
        connectivityManager = cm

        // This passes the reporter while it is still being built: eventDao and connectivityManager
        // are set by this point, but networkRequest is not.
        networkCallback = NetworkCallbackHandler(this, 0)

        networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        // Registration runs on an IO thread and may finish after the constructor returns, so the
        // callback may not be in place right away. It comes last so that networkRequest and
        // networkCallback are already assigned when the coroutine reads them.
        CoroutineScope(Dispatchers.IO).launch {
            connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
        }
    }

    /** Keeps two deliveries of the queue from sending the same events twice. */
    val deliveryLock = Mutex()

    /**
     * Sends the queued events, first to the stats server in one batch, then to the other
     * destinations, and takes them off the queue. When the stats server refuses them they all stay
     * queued, unsent anywhere, for the next try (the next event or the next network).
     */
    suspend fun deliverPending() {
        // The early returns below leave withLock, which still releases the mutex.
        deliveryLock.withLock {
            val queued = eventDao.getAll()
            if (queued.isEmpty()) return
            // Rows that fromJson turns into null are dropped from the batch, but they are in
            // queued, so they are still deleted at the end. A payload that is not valid JSON makes
            // JSONObject throw, which ends the delivery with nothing deleted.
            val entries = queued.mapNotNull { row ->
                AnalyticsEntry.fromJson(JSONObject(row.payloadJson))
            }
            val senders = events.values.filterIsInstance<AnalyticsSender>()
            // Senders are tried in order, and await suspends until the callback reports, holding
            // the lock all the while. A false result returns at once: later senders and all
            // forwarders are skipped and no row is deleted, so any sender that already accepted
            // the batch gets it again on the next delivery.
            for (sender in senders) {
                val sent = CompletableDeferred<Boolean>()
                sender.sendEvents(entries) { success -> sent.complete(success) }
                if (!sent.await()) return
            }
            // The forwarders' results are ignored, and rows are deleted right after these calls
            // without waiting for their callbacks.
            events.values.filterIsInstance<EventForwarder2>().forEach { forwarder ->
                forwarder.sendEvents(entries) { }
            }
            // Only the rows read at the start are deleted, so rows stored while this delivery was
            // running stay for the next one.
            queued.forEach { eventDao.deleteById(it.id) }
        }
    }

    suspend fun isEventSent(event: StringValue, context: Context): Boolean {
        // Reads the current DataStore snapshot once, and a key that was never written counts as
        // not sent.
        val flow = AnalyticsDatabase.get(context).data
        val firstPrefs = flow.first()
        return (firstPrefs.get(event) as Boolean?) ?: false
    }

    /**
     * Reports an event, optionally filed under a category, with a label and JSON parameters. The
     * event is sent in the background; see trackEvents.
     */
    fun trackEvent(
        event: AnalyticsEventType,
        category: EventDetails? = null,
        label: String? = null,
        params: JSONObject? = null,
    ) {
        trackEvents(this, event, category, label, params)
    }

    companion object {

        /**
         * trackEvent in the form with a defaults mask: a set bit 1, 2 or 3 leaves the category,
         * the label or the parameters at their default, null, whatever was passed for them.
         */
        @JvmStatic
        fun trackEvent(
            reporter: AnalyticsReporter,
            event: AnalyticsEventType,
            details: EventDetails?,
            label: String?,
            jsonObject: JSONObject?,
            defaults: Int,
        ) {
            // Example: defaults = 6 sets the bits of value 2 and 4, so details and label become
            // null and jsonObject passes through unchanged. The lowest bit, of value 1, is never
            // checked.
            trackEvents(
                reporter,
                event,
                if (defaults and 2 != 0) null else details,
                if (defaults and 4 != 0) null else label,
                if (defaults and 8 != 0) null else jsonObject,
            )
        }

        @JvmStatic
        fun trackEvents(
            reporter: AnalyticsReporter,
            event: AnalyticsEventType,
            details: EventDetails? = null,
            label: String? = null,
            jsonObject: JSONObject? = null,
        ) {
            // Each call starts its own coroutine and returns at once, so the caller gets no result
            // and calls may finish in any order. deliverPending starts only after send returns,
            // and the mutex keeps deliveries from overlapping.
            CoroutineScope(Dispatchers.IO).launch {
                if (shouldTrackEvent(reporter, event)) {
                    reporter.eventSender.send(event, details, label, jsonObject)
                    reporter.deliverPending()
                }
            }
        }

        @JvmStatic
        suspend fun sendRating(
            reporter: AnalyticsReporter,
            rating: Int,
            customRatingAnswer: String,
        ): Serializable {
            return reporter.run {
                buildMap {
                    put("uid", infoProvider.getDeviceId())
                    // The appVersion key is left out when getAppVersionName gives null, and the
                    // rating is stored as its decimal text, so 4 becomes "4".
                    infoProvider.getAppVersionName()?.let {
                        put("appVersion", it)
                    }

                    put("rating", rating.toString())
                    put("customAnswer", customRatingAnswer)
                }
            } as Serializable
        }

        @JvmStatic
        suspend fun collectDeviceInfo(reporter: AnalyticsReporter): Serializable {
            return reporter.run {
                buildMap {
                    put("UID", infoProvider.getDeviceId())
                    // OsVersion reads, for example, "Android 14" for release 14, and Locale is the
                    // default locale's toString, such as "en_US".
                    put("OsVersion", "Android ${Build.VERSION.RELEASE}")
                    put("DeviceModel", Build.MODEL ?: "unknown")
                    put("Locale", Locale.getDefault().toString())
                }
            } as Serializable
        }

        @JvmStatic
        suspend fun markEventSent(reporter: AnalyticsReporter, stringValue: StringValue, context: Context) {
            // edit suspends until the flag is written, and after that isEventSent returns true for
            // the same key.
            AnalyticsDatabase.get(context)
                .edit { preferences ->
                    preferences[stringValue] = true
                }
        }

        @JvmStatic
        suspend fun shouldTrackEvent(reporter: AnalyticsReporter, event: AnalyticsEventType): Boolean {
            reporter.run {
                return when (event) {
                    // Only Tracked events are gated: they are dropped once the flag named
                    // "event_tracked_" plus event.name is true. Every other type is always
                    // tracked.
                    AnalyticsEventType.Tracked -> !isEventSent(StringValue("event_tracked_${event.name}"), contextProvider.get())

                    else -> true
                }
            }
        }

        /** Reports the remote config and stores its hash, as the remote-config job calls it. */
        @JvmStatic
        suspend fun saveConfigHash(reporter: AnalyticsReporter, currentHashCode: Int) =
            trackRemoteConfig(reporter, currentHashCode)

        @JvmStatic
        suspend fun trackRemoteConfig(reporter: AnalyticsReporter, currentHashCode: Int) {
            // Takes the Remote Config instance of the default FirebaseApp for the namespace
            // "firebase"; params then maps every key to its value as a string.
            val remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase")
            val params = remoteConfig.all.mapValues { (_, value) -> value.asString() }

            val eventType = AnalyticsEventType.RemoteConfig

            // The hash write at the end of this body sits inside forEach. So the hash is written
            // once per entry of events, whatever the send result, and not at all when events is
            // empty.
            reporter.events.forEach {
                val forwarder = it.value
                when (forwarder) {
                    is AnalyticsSender -> {
                        // A single event carries all config values as its JSON parameters, stamped
                        // with the current time and userId.
                        val event = StringEvent(Date(), eventType, eventType.eventName(), reporter.userId, null, JSONObject(params))
                        val events = listOf(event)
                        forwarder.sendEvents(
                            events,
                            // What the merged ActionLambda2 does as case 4: when the stats server
                            // refused the event, it is queued for the next delivery.
                            { sent -> if (!sent) ContentColor.launchWithContext(ContentColor.createScope(BackgroundDispatcher.instance), null, null, MultiSuspendLambda(reporter, events, null, 5), 3) }
                        )
                    }
                    is EventForwarder2 -> {
                        val client = forwarder.sink

                        // Clears all previously set user properties
                        val clearIdentify = UserIdentify(26, false)
                        // The first Identify holds only $clearAll and is sent on its own, because
                        // the loop below refuses to add $set to an Identify that already holds
                        // $clearAll.
                        synchronized(clearIdentify) {
                            (clearIdentify.properties as LinkedHashMap<String, Any?>).clear()
                            (clearIdentify.properties as LinkedHashMap<String, Any?>)["\$clearAll"] = "-"
                        }
                        client.identify(clearIdentify)

                        // Sets every remote config value as a user property
                        val setIdentify = UserIdentify(26, false)
                        // Every key goes through the checks below, and an empty key or one already
                        // in propertyKeys is logged and skipped. Example: params {a=1, b=2} leaves
                        // properties as {$set={a=1, b=2}} and propertyKeys as {a, b}.
                        for ((key, value) in params) {
                            if (value != null) {
                                synchronized(setIdentify) {
                                    val properties = setIdentify.properties as LinkedHashMap<String, Any?>
                                    val propertyKeys = setIdentify.propertyKeys as LinkedHashSet<String>
                                    if (key.length == 0) {
                                        SdkLogger.instance.log(
                                            LogLevel.WARN,
                                            "Attempting to perform operation \$set with a null or empty string property, ignoring"
                                        )
                                    } else if (properties.containsKey("\$clearAll")) {
                                        SdkLogger.instance.log(
                                            LogLevel.WARN,
                                            "This Identify already contains a \$clearAll operation, ignoring operation %s"
                                        )
                                    } else if (propertyKeys.contains(key)) {
                                        SdkLogger.instance.log(
                                            LogLevel.WARN,
                                            "Already used property $key in previous operation, ignoring operation \$set"
                                        )
                                    } else {
                                        // The $set map is created for the first accepted key and
                                        // shared by the keys after it.
                                        if (!properties.containsKey("\$set")) {
                                            properties["\$set"] = LinkedHashMap<String, Any>()
                                        }
                                        (properties["\$set"] as MutableMap<String, Any>)[key] = value
                                        propertyKeys.add(key)
                                    }
                                }
                            }
                        }
                        client.identify(setIdentify)
                    }
                }

                AnalyticsDatabase.get(reporter.contextProvider.get()).edit { preferences ->
                    preferences[reporter.remoteConfigHashCode] = currentHashCode
                }
            }
        }
    }
}
