package unnamed

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** What the stats server takes: events, AppsFlyer data, hardware information and survey votes. */
interface AnalyticsService {
    suspend fun sendAppsFlyerEvent(data: AppsFlyerData, callback: AppsFlyerCallback)

    suspend fun sendEvents(events: List<AnalyticsEntry>, callback: (Boolean) -> Unit)

    fun sendHardwareInfo(info: Map<String, Any?>, callback: RequestCallback)

    fun sendSurveyVote(data: Map<String, Any?>, callback: RequestCallback)
}

/** The attribution data forwarded to the stats server, field by field. */
typealias AppsFlyerData = Map<String, Any?>

/** Told whether a request succeeded, with the server's answer or the failure's message. */
typealias RequestCallback = (Boolean, String) -> Unit

typealias AppsFlyerCallback = RequestCallback

/** Reports a request's outcome: success for a 2xx answer with its body, failure with the message. */
class SendResultCallback(val callback: (Boolean, String) -> Unit) : Callback {
    override fun onFailure(call: Call, e: IOException) {
        callback(false, e.message ?: e.toString())
    }

    override fun onResponse(call: Call, response: Response) {
        response.use {
            callback(it.isSuccessful, it.body?.string() ?: it.message)
        }
    }
}

/** The device's id and version under the names the stats sender reads them by. */
fun DeviceInfoProvider.deviceId(): String = getDeviceId()

fun DeviceInfoProvider.appVersionName(): String? = getAppVersionName()
