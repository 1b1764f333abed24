// Stand-ins for the Iterable SDK's classes (IterableApi, IterableConfig, IterableInAppManager, IterableKeychain,
// IterableApiClient, IterableEmbeddedManager, IterableActivityMonitor, IterableUtil's context helper and the push's
// notification data), which no registry here serves and which the app's copy of the SDK names in this package.
// There is no Iterable service here: what the app hands them is kept on the stand-in and goes nowhere else; the in-app
// messages that the service would hold are put on the in-app manager by whoever stands in for it.
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference
import org.json.JSONObject

/** The SDK's singleton: its context and configuration, the signed-in identity and its managers. */
class IterableApi {
    @JvmField var context: Context? = null
    @JvmField var apiKey: String? = null
    @JvmField var config: IterableConfig? = null
    @JvmField var email: String? = null
    @JvmField var userId: String? = null
    @JvmField var unknownUserId: String? = null
    @JvmField var authToken: String? = null
    @JvmField var autoRetryEnabled: Boolean = false
    @JvmField var inAppManager: InAppManager? = null
    @JvmField var embeddedManager: EmbeddedManager? = null
    @JvmField val noOpEmbeddedManager: EmbeddedManager = NoOpEmbeddedManager()
    @JvmField var activityHandler: Any? = null
    @JvmField val activityMonitorCallback: Any = Any()
    @JvmField val apiClient: IterableApiClient = IterableApiClient()

    /** The API client, as the embedded-session code names it. */
    val client: IterableApiClient get() = apiClient

    /** How many times the app asked to register the device's push token. */
    @JvmField var pushRegistrations: Int = 0

    private var keychain: IterableKeychain? = null

    /** The identity store; null while the SDK has no context. */
    fun getKeychain(): IterableKeychain? {
        val context = context ?: return null
        return keychain ?: IterableKeychain(context).also { keychain = it }
    }

    fun hasUserIdentity(): Boolean = email != null || userId != null

    fun isEnabled(): Boolean = apiKey != null && (hasUserIdentity() || unknownUserId != null)

    fun getDeviceId(): String = getKeychain()?.getValue("iterable-device-id")
        ?: java.util.UUID.randomUUID().toString().also { getKeychain()?.setValue("iterable-device-id", it) }

    fun getInAppManager(): InAppManager = inAppManager ?: InAppManager(this, config?.inAppHandler).also { inAppManager = it }

    /** Tracks that [message] was shown at [location] (kept, as every request here). */
    fun trackInAppOpen(message: InAppMessage, location: MessageLocation) {
        apiClient.sendPostRequest("events/trackInAppOpen", inAppEvent(message, location))
    }

    /** Tracks a click on [url] in [message]. */
    fun trackInAppClick(message: InAppMessage, url: String, location: MessageLocation?) {
        apiClient.sendPostRequest("events/trackInAppClick", inAppEvent(message, location).put("clickedUrl", url))
    }

    /** Tracks that [message] was closed by [action] (through [url] when a link closed it). */
    fun trackInAppClose(message: InAppMessage, url: String?, action: CloseAction, location: MessageLocation?) {
        apiClient.sendPostRequest(
            "events/trackInAppClose",
            inAppEvent(message, location).put("closeAction", action.name.lowercase()).put("clickedUrl", url),
        )
    }

    private fun inAppEvent(message: InAppMessage, location: MessageLocation?): JSONObject {
        val payload = JSONObject().put("messageId", message.messageId).put("location", location?.name?.lowercase())
        apiClient.addUserIdentity(payload)
        return payload
    }

    /** Registers the device's push token with the (absent) Iterable service. */
    fun updateFcmToken() {
        pushRegistrations++
    }

    init {
        apiClient.apiHolder.api = this
    }

    companion object {
        @JvmField
        val sharedInstance = IterableApi()

        @JvmField
        val instance = sharedInstance
    }
}

/** The SDK's configuration: the in-app message handler. */
class IterableConfig() {
    @JvmField var inAppHandler: Any? = null

    constructor(other: IterableConfig) : this() {
        inAppHandler = other.inAppHandler
    }
}

/**
 * The in-app messages the SDK holds, by id, in the Iterable service's JSON form. There is no service here to sync them
 * from: whoever stands in for it puts them in [messages], and a sync (an in-app push) shows each one not shown yet in
 * the app's in-app dialog over the resumed activity, as the SDK's displayer does.
 */
class InAppManager(@JvmField val api: IterableApi, @JvmField val handler: Any?) {
    @JvmField val messages = LinkedHashMap<String, JSONObject>()

    private val shown = HashSet<String>()

    /** When the messages were last synced, in milliseconds; 0 before the first sync. */
    @JvmField var lastSyncTime: Long = 0L

    fun removeInAppMessage(messageId: String) {
        messages.remove(messageId)
    }

    /** Removes a message its reader is done with. */
    fun removeMessage(message: InAppMessage) {
        message.removed = true
        messages.remove(message.messageId)
    }

    /** With no service to ask, a sync keeps the messages as they are and shows the new ones. */
    fun syncInApp() {
        lastSyncTime = System.currentTimeMillis()
        val activity = ActivityMonitor.instance.currentActivity?.get() ?: return
        for ((id, message) in messages.entries.toList()) {
            if (shown.add(id)) Handler(Looper.getMainLooper()).post { show(activity, id, message) }
        }
    }

    /** The message's HTML in the in-app dialog, placed, animated and backed as its display settings say. */
    private fun show(activity: Activity, id: String, message: JSONObject) {
        val content = message.optJSONObject("content") ?: JSONObject()
        val settings = content.optJSONObject("inAppDisplaySettings") ?: JSONObject()
        fun side(name: String) = settings.optJSONObject(name)?.optInt("percentage") ?: 0
        val background = settings.optJSONObject("bgColor") ?: JSONObject()
        InAppDialog.linkHandler = InAppLinkHandler(activity)
        InAppDialog.location = MessageLocation.IN_APP
        val dialog = InAppDialog(
            activity, content.optString("html"), InAppMessage(id, true),
            Rect(side("left"), side("top"), side("right"), side("bottom")), settings.optBoolean("shouldAnimate"),
            background.optDouble("alpha", 0.0), background.optString("hex"), TrackingService(api), WebViewService(), OrientationService(),
        )
        InAppDialog.currentDialog = WeakReference(dialog)
        dialog.show()
    }
}

/** The SDK's identity store, kept in the app's preferences. */
class IterableKeychain(context: Context) {
    private val preferences = context.getSharedPreferences("iterable-encrypted-shared-preferences", Context.MODE_PRIVATE)

    fun getValue(key: String): String? = preferences.getString(key, null)

    fun setValue(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }
}

/** The SDK's client of the Iterable service; the requests it is given are kept, not sent. */
class IterableApiClient {
    @JvmField var offlineProcessingEnabled: Boolean = false
    @JvmField val sentRequests = ArrayList<Pair<String, JSONObject>>()

    fun setOfflineProcessingEnabled(enabled: Boolean) {
        offlineProcessingEnabled = enabled
    }

    fun addUserIdentity(payload: JSONObject) {
        val api = IterableApi.sharedInstance
        api.email?.let { payload.put("email", it) }
        api.userId?.let { payload.put("userId", it) }
    }

    fun getDeviceInfo(): JSONObject = JSONObject().put("platform", "Android").put("deviceId", IterableApi.sharedInstance.getDeviceId())

    /** The API this client sends for (set by the API itself). */
    @JvmField val apiHolder = ApiHolder()

    /** The SDK's name for [addUserIdentity]: the user's email or user id into [payload]. */
    fun addEmailOrUserIdToJson(payload: JSONObject) = addUserIdentity(payload)

    fun sendPostRequest(path: String, payload: JSONObject) {
        sentRequests.add(path to payload)
    }
}

/** The SDK's embedded-message manager: its session and the check for new embedded messages. */
interface EmbeddedManager {
    fun startSession()

    fun endSession()

    fun checkApi(ids: Array<Long>)
}

/** The embedded-session side of the manager, as the app's session manager implements it. */
typealias EmbeddedSessionListener = EmbeddedManager

/** The manager used before the SDK is initialized: it does nothing. */
class NoOpEmbeddedManager : EmbeddedManager {
    override fun startSession() = Unit

    override fun endSession() = Unit

    override fun checkApi(ids: Array<Long>) = Unit
}

/** The SDK's watch over the app's activities: the resumed one, which in-app messages show over. */
class ActivityMonitor {
    @JvmField val callbacks = ArrayList<Any?>()

    @JvmField var currentActivity: WeakReference<Activity>? = null

    private var watched: Application? = null

    @JvmField
    val lifecycleCallbacks: Application.ActivityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
        override fun onActivityStarted(activity: Activity) = Unit
        override fun onActivityResumed(activity: Activity) {
            currentActivity = WeakReference(activity)
        }
        override fun onActivityPaused(activity: Activity) {
            if (currentActivity?.get() === activity) currentActivity = null
        }
        override fun onActivityStopped(activity: Activity) = Unit
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
        override fun onActivityDestroyed(activity: Activity) = Unit
    }

    /** Adds [callback]; the SDK's application (a new one after a restart of the app in the same process) is watched. */
    fun addCallback(callback: Any?) {
        callbacks.add(callback)
        val application = IterableApi.sharedInstance.context as? Application
        if (application != null && application !== watched) {
            watched = application
            application.registerActivityLifecycleCallbacks(lifecycleCallbacks)
        }
    }

    companion object {
        @JvmField
        val instance = ActivityMonitor()

        @JvmField
        var initialized = false
    }
}

/** The SDK's hold on the application context. */
object ContextHelper {
    @JvmField
    var context: Context? = null

    @JvmStatic
    fun initialize(context: Context) {
        this.context = context.applicationContext
    }
}

/** The Iterable data of a push ("itbl"): whether it is a silent (ghost) push. */
class SilentPushPayload(json: String?) {
    @JvmField
    val isGhostPush: Boolean = try {
        json != null && JSONObject(json).optBoolean("isGhostPush", false)
    } catch (e: org.json.JSONException) {
        false
    }
}
