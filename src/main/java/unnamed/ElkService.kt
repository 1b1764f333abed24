package unnamed

import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonParser
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The log server's API: a batch of log entries is posted to the server's base address, and the
 * answer's text tells whether the logs were taken.
 */
interface ElkService {
    @POST(".")
    suspend fun sendLog(@Body logs: List<LogPayload>): ResponseBody
}

/** The log server's API under the name the graph binds it by. */
typealias LogReportApi = ElkService

/** One log entry as the log server takes it: the report's fields, with its message as JSON. */
data class LogPayload(
    val timestamp: String,
    val platform: String,
    val platformVersion: String,
    val app: String,
    val userId: String,
    val level: String,
    val appVersion: String,
    val build: String,
    val environment: String,
    val device: String,
    val deviceId: String,
    val message: JsonElement,
)

/** A report's message that is not JSON. */
class MessageParseException(message: String, cause: Throwable?) : Exception(message, cause)

/** The report's message JSON as a tree, so that it is sent as JSON rather than as a string. */
fun parseMessage(json: String): JsonElement =
    try {
        JsonParser.parseString(json)
    } catch (e: JsonParseException) {
        throw MessageParseException("Log message is not JSON", e)
    }
