// Stand-ins for the Iterable SDK's push-handling classes (the SDK singleton's push side, the push's notification
// data, its action and buttons, the push-open tracking request and the action runner), which no registry here serves
// and which the app's copy of the SDK names by their short names rk4, in4, wk3, hn4, nk4 and uya. There is no
// Iterable service here: a tracked push open is kept on the SDK stand-in's client (IterableApi.apiClient), not sent.
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import org.json.JSONException
import org.json.JSONObject

/** The SDK singleton under its short name (w is the shared instance). */
typealias rk4 = IterableApi

/** The shared instance of the SDK. */
val IterableApi.Companion.w: IterableApi
    get() = sharedInstance

/** The application context the SDK was given (null before it has one). */
var IterableApi.a: Context?
    get() = context
    set(value) {
        context = value
    }

/** Runs [request] (named [name] for the log) now. */
fun IterableApi.Companion.l(request: Runnable, name: String) {
    j0b.o("IterableApi", name)
    request.run()
}

/** [value] quoted for a log line. */
fun IterableApi.Companion.j(value: String?): String = if (value == null) "null" else "\"" + value + "\""

/** The Iterable data ("itbl") of a push: its campaign, template, message, default action and buttons. */
class in4(json: String?) {
    @JvmField var a: Int = 0
    @JvmField var b: Int = 0
    @JvmField var c: String = ""
    @JvmField var e: wk3? = null
    @JvmField val f: ArrayList<hn4> = ArrayList()

    init {
        try {
            val data = JSONObject(json ?: "{}")
            a = data.optInt("campaignId")
            b = data.optInt("templateId")
            c = data.optString("messageId")
            e = data.optJSONObject("defaultAction")?.let { wk3(it) }
            val buttons = data.optJSONArray("actionButtons")
            if (buttons != null) {
                for (i in 0 until buttons.length()) {
                    f.add(hn4(buttons.getJSONObject(i)))
                }
            }
        } catch (e: JSONException) {
            j0b.s(e, "IterableNoticationData", "Failed to read notification data")
        }
    }
}

/** An action of a push: its type ("openUrl" or a custom action) and its data. */
class wk3(json: JSONObject) {
    @JvmField val a: String? = json.optString("type", "").ifEmpty { null }
    @JvmField val b: String? = json.optString("data", "").ifEmpty { null }
}

/** A button of a push: its identifier, type, whether it opens the app, and its action. */
class hn4(json: JSONObject) {
    @JvmField val a: String = json.optString("identifier")
    @JvmField val b: String = json.optString("title")
    @JvmField val c: String = json.optString("buttonType", "default")
    @JvmField val d: Boolean = json.optBoolean("openApp", true)
    @JvmField val f: wk3? = json.optJSONObject("action")?.let { wk3(it) }
}

/** The push-open tracking request: it hands the push open to the SDK stand-in's client. */
class nk4(
    private val api: IterableApi,
    private val messageId: String,
    private val campaignId: Int,
    private val templateId: Int,
    private val dataFields: JSONObject,
) : Runnable {
    override fun run() {
        val payload = JSONObject()
        api.apiClient.addUserIdentity(payload)
        payload.put("campaignId", campaignId)
        payload.put("templateId", templateId)
        payload.put("messageId", messageId)
        payload.put("dataFields", dataFields)
        api.apiClient.sendPostRequest("events/trackPushOpen", payload)
    }
}

/** The SDK's action runner. */
object uya {
    /**
     * Runs [action]: an "openUrl" action opens its URL in an activity that can show it. Returns
     * whether the action was handled (false for no action, or one nothing here can run).
     */
    @JvmStatic
    fun n(context: Context, action: wk3?): Boolean {
        if (action == null || action.a != "openUrl" || action.b == null) return false
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(action.b)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (intent.resolveActivity(context.packageManager) == null) return false
        context.startActivity(intent)
        return true
    }
}
