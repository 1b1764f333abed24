/*
 * Builds analytics, hardware, survey and AppsFlyer payloads as string-keyed maps and posts them to
 * a stats server through one shared OkHttpClient. Every public sender goes through sendRequest,
 * which picks the body form from the number of events and whether a uid is given, then enqueues
 * the call so the callback arrives asynchronously. The bundle id is fixed once at construction
 * from a ChromeOS feature check and is added to events, hardware info and survey votes. The
 * version name is also read once, at construction.
 */
package unnamed

import android.content.Context
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import io.sentry.android.core.SentryLogcatAdapter
import okhttp3.FormBody
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class AnalyticsSender(context: Context, val idProvider: DeviceInfoProvider) : AnalyticsService {
    /**
     * One client is reused for every request, so all calls share its connection pool and
     * dispatcher.
     */
    private val client: OkHttpClient = OkHttpClient()

    // Определение ChromeOS: "146" на ChromeOS, иначе "144"
    private val bundleId: String = try {
        val packageManager = context.packageManager
        // Any one of the three ARC features is enough for the device to count as ChromeOS.
        val isChromeOs =
            packageManager.hasSystemFeature("org.chromium.arc.device_management") ||
                    packageManager.hasSystemFeature("org.chromium.arc") ||
                    packageManager.hasSystemFeature("org.chromium.arc.input_overlay")

        if (isChromeOs) "146" else "144"
    } catch (e: Exception) {
        // Если что-то пошло не так при проверке системных фич, логируем ошибку и работаем на "144"
        SentryLogcatAdapter.e("ChromeOsCheck", "Error checking system features: ${e.message}", e)
        "144"
    }

    /**
     * Read once at construction; when it is null, events carry no "Version" field.
     */
    private val version = idProvider.appVersionName()

    /**
     * Created on first use; formatting in UTC keeps "Date" independent of the device's time zone.
     */
    private val dateFormat by lazy {
        SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            .apply { timeZone = TimeZone.getTimeZone("Etc/UTC") }
    }

    /**
     * Отправляет события на [url].
     * - Если events.size == 1: multipart-запрос (поля события либо uid + data в JSON).
     * - Иначе: form-запрос с JSON-массивом событий в поле "json".
     */
    private fun sendRequest(
        url: String,
        events: List<Map<String, Any?>>,
        uid: String? = null,
        appData: JSONObject? = null,
        callback: (Boolean, String) -> Unit
    ) {
        // The stats server's address as a run serves it (see ServerBase).
        val url = ServerBase.resolve(url)
        // An empty list reports failure at once, on the caller's thread, and no request is made.
        if (events.isEmpty()) {
            callback(false, "No events to send")
            return
        }

        val request = if (events.size == 1) {
            // --- Ветка "одиночного события" (multipart) ---
            if (uid == null){
                val event = events[0]
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                for ((k, v) in event) {
                    // Each value is sent as its text. Null values are left out, as a form part
                    // has no null.
                    if (v != null) builder.addFormDataPart(k, v.toString())
                }

                if (appData != null) {
                    builder.addFormDataPart("appData", appData.toString())
                }

                Request.Builder()
                    .url(url)
                    .post(builder.build())
                    .build()
            } else {
                val event = events[0]
                // Here the whole event map goes as one JSON text in "data", next to the caller's
                // uid, instead of one part per field.
                val dataJson = JSONObject(event).toString()

                val multipartBuilder = MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("uid", uid)
                    .addFormDataPart("data", dataJson)

                if (appData != null) {
                    multipartBuilder.addFormDataPart("appData", appData.toString())
                }

                val postRequest = Request.Builder()
                    .url(url)
                    .post(multipartBuilder.build())
                    .build()

                postRequest
            }
        } else {
            // --- Ветка "пакета" (urlencoded json) ---
            val eventsArray = JSONArray()
            // Each event becomes one JSON object in the array; any appData passed in is not sent
            // in this form.
            for (evt in events) {
                eventsArray.put(JSONObject(evt))
            }

            // add encodes the JSON text for the form body.
            val formBodyBuilder = FormBody.Builder()
                .add("json", eventsArray.toString())

            Request.Builder()
                .url(url)
                .post(formBodyBuilder.build())
                .build()
        }

        // enqueue returns at once; the result reaches callback later through SendResultCallback,
        // and the Firebase Performance wrapper traces the call.
        FirebasePerfOkHttpClient.enqueue(client.newCall(request), SendResultCallback(callback))
    }

    override suspend fun sendAppsFlyerEvent(data: AppsFlyerData, callback: AppsFlyerCallback) {
        // AppsFlyer data always takes the uid branch of sendRequest, so it is sent as "uid" plus a
        // JSON "data" part.
        val uid = idProvider.deviceId()

        sendRequest(
            "https://stats-api.analytics.example/app/apps-flyer",
            listOf(data),
            uid,
            null,
            { success, message -> callback(success, message) })
    }

    /**
     * Одно событие => /app/events, список из нескольких => /app/batch-events.
     */
    override suspend fun sendEvents(events: List<AnalyticsEntry>, callback: (Boolean) -> Unit) {
        // Example: an AT_LAUNCH event gets Category "At Launch"; any other category is sent as its
        // enum name.
        val mappedEvents = events.map { event ->
            val baseMap = mutableMapOf(
                "Date"     to dateFormat.format(event.timeMark),
                "Category" to if (event.category != Category.AT_LAUNCH) event.category.name else "At Launch",
                "Action"   to event.event.actionName()
            )
            // Optional fields are added only when non-null, so a missing photo id or label is
            // absent from the map rather than null.
            event.photoId?.let { baseMap["Photo_id"] = it }
            event.debugCategory?.let { baseMap["Label"] = it }

            // Insertion order is kept: the base fields first, then "Bundle_id", "UID" (the signed-in
            // user's id, else the device's) and the optional "Version".
            val finalMap = LinkedHashMap(baseMap)

            finalMap["Bundle_id"] = bundleId
            finalMap["UID"] = event.userId ?: idProvider.deviceId()
            version?.let { finalMap["Version"] = it }

            finalMap
        }

        // An empty list also gets the batch URL, but sendRequest then fails it before any request
        // is built.
        val url = if (mappedEvents.size == 1) {
            "https://stats-api.analytics.example/app/events"
        } else {
            "https://stats-api.analytics.example/app/batch-events"
        }

        // Only a single event sends its data, as the "appData" part; in a batch the entries' data
        // is not sent.
        val dateJson = if (mappedEvents.size == 1) events[0].data else null

        sendRequest(url, mappedEvents, null, dateJson, { success, _ -> callback(success) })
    }

    /**
     * Отправляем hardware-информацию, добавляя "Bundle_id" = bundleId.
     */
    override fun sendHardwareInfo(info: Map<String, Any?>, callback: RequestCallback) {
        // Map plus replaces any "Bundle_id" already in info with this sender's value.
        val finalInfo = info + ("Bundle_id" to bundleId)

        sendRequest(
            "https://stats-api.analytics.example/app/hardware",
            listOf(finalInfo),
            callback = { success, message -> callback(success, message) }
        )
    }

    override fun sendSurveyVote(data: Map<String, Any?>, callback: RequestCallback) {
        // The vote carries the bundle id under "bundleId", not "Bundle_id"; a key of that name in
        // data is replaced.
        sendRequest(
            "https://stats-api.analytics.example/app/survey/vote",
            listOf(data + Pair("bundleId", bundleId)),
            callback = { success, message -> callback(success, message) }
        )
    }
}
