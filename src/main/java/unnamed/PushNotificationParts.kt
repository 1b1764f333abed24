package unnamed

import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.RemoteInput
import androidx.core.graphics.drawable.IconCompat
import org.json.JSONException
import org.json.JSONObject

/*
 * The parts of a messaging push that BoxContent.buildIterableNotification reads and builds: its
 * payload and action buttons, the actions and reply inputs of the notification, and its log.
 */

/** The push handler's log (Logger3 writes it to the Android log). */
object PushLog {
    @JvmStatic
    fun debug(tag: String, message: String?) = Logger3.debug(tag, message)

    @JvmStatic
    fun warn(tag: String, message: String?) = Logger3.warn(tag, message)

    @JvmStatic
    fun error(error: Throwable, tag: String, message: String?) {
        android.util.Log.e(tag, message.toString(), error)
    }
}

/** The push's "itbl" payload: its campaign and action buttons. */
class PushPayload(json: String?) {
    @JvmField
    var campaignId: String? = null

    @JvmField
    var actionButtons: ArrayList<ActionButton>? = null

    init {
        try {
            val payload = JSONObject(json ?: "{}")
            if (payload.has("campaignId")) {
                campaignId = payload.get("campaignId").toString()
            }
            val buttons = payload.optJSONArray("actionButtons")
            if (buttons != null) {
                val list = ArrayList<ActionButton>()
                for (i in 0 until buttons.length()) {
                    val button = buttons.optJSONObject(i) ?: continue
                    list.add(ActionButton(button))
                }
                actionButtons = list
            }
        } catch (e: JSONException) {
            PushLog.warn("IterableNoticationData", e.toString())
        }
    }
}

/** One action button of a push: what it is called, what kind it is and whether it opens the app. */
class ActionButton(json: JSONObject) {
    @JvmField
    val identifier: String = json.optString("identifier")

    @JvmField
    val title: String = json.optString("title")

    @JvmField
    val buttonType: String = json.optString("buttonType", "default")

    @JvmField
    val openApp: Boolean = json.optBoolean("openApp", true)

    @JvmField
    val inputPlaceholder: String? = if (json.has("inputPlaceholder")) json.optString("inputPlaceholder") else null
}

/** A free-text reply a text-input button asks for (a RemoteInput under the key "userInput"). */
class ReplyInput(
    @JvmField val placeholder: String?,
    @JvmField val extras: Bundle,
    @JvmField val allowedDataTypes: Set<String>,
) {
    fun toRemoteInput(): RemoteInput {
        val builder = RemoteInput.Builder("userInput").setLabel(placeholder).addExtras(extras)
        for (type in allowedDataTypes) {
            builder.setAllowDataType(type, true)
        }
        return builder.build()
    }
}

/** An action of a notification: its title, what a tap sends, its extras and reply inputs. */
class NotificationAction(
    @JvmField val icon: IconCompat?,
    @JvmField val title: CharSequence?,
    @JvmField val intent: PendingIntent?,
    @JvmField val extras: Bundle,
    @JvmField val remoteInputs: Array<ReplyInput>?,
) {
    fun toAction(): NotificationCompat.Action {
        val builder = NotificationCompat.Action.Builder(icon, title, intent).addExtras(extras)
        remoteInputs?.forEach { builder.addRemoteInput(it.toRemoteInput()) }
        return builder.build()
    }
}

/** Notification texts cut to the length the platform keeps (5120 characters). */
object TextLimits {
    @JvmStatic
    fun limit(text: CharSequence?): CharSequence? =
        if (text != null && text.length > 5120) text.subSequence(0, 5120) else text
}

/** The push's settings in the app's manifest meta-data. */
internal object PushMetaData {
    fun read(context: Context): Bundle? = try {
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
    } catch (e: PackageManager.NameNotFoundException) {
        null
    }
}
