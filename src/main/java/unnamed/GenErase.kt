package unnamed

import android.content.Context
import android.util.Base64
import com.galrotra.luminar.mipl.NativeLibProvider
import com.galrotra.luminar.mipl.jEraseMask
import com.galrotra.luminar.mipl.jGenEraseRequest
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.HttpException
import retrofit2.http.Body
import retrofit2.http.POST

/*
 * The erase tool's contract with its controller (EraseController), and the results and errors of a
 * generative erase as the controller, the erase view model and the erase screen read them.
 */

/** What the erase tool asks of its controller. */
interface EraseApi {
    suspend fun requestErase(mask: EraseMask, onTimeout: () -> Unit): GenEraseResult

    suspend fun isErasing(): Boolean

    suspend fun undo(): Boolean

    suspend fun redo(): Boolean

    suspend fun retryErase(onTimeout: () -> Unit): GenEraseResult

    suspend fun reset(): Boolean

    suspend fun eraseArea(mask: EraseMask): GenEraseError
}

/** The outcome of a generative erase: applied, or failed with its error. */
sealed interface GenEraseResult

/** The generated image was applied to the photo. */
object GenEraseRequestResult : GenEraseResult

/** The erase view model's name for an applied result. */
typealias GenEraseSuccess = GenEraseRequestResult

/** The erase failed; [error] says why, as the erase screen shows it. */
class GenEraseFailure(@JvmField val error: GenEraseError) : GenEraseResult {
    override fun equals(other: Any?): Boolean = other is GenEraseFailure && other.error == error

    override fun hashCode(): Int = error.hashCode()

    override fun toString(): String = "GenEraseFailure(error=$error)"
}

/**
 * The status of an erase: the engine's inpaint status (by [code]: 0 is done, 1 failed) and the
 * generative erase service's (by name, as its result events carry it). The erase screen shows the
 * first five with their own texts, the rest with the general one.
 */
enum class GenEraseError(@JvmField val code: Int) {
    TRY_SMALLER_AREA(2),
    INAPPROPRIATE_CONTENT(3),
    REQUEST_TOO_LARGE(4),
    TOO_MANY_ATTEMPTS(5),
    SERVICE_UNAVAILABLE(6),
    UNKNOWN(1),
    ERASE_STATUS_OK(0);

    companion object {
        /** The status of an engine status value; an unknown value counts as [UNKNOWN]. */
        @JvmStatic
        fun findByStatus(status: Int): GenEraseError = entries.firstOrNull { it.code == status } ?: UNKNOWN
    }
}

/** The service's result events name the status so. */
typealias EraseStatus = GenEraseError

/** The controller's name for why an erase failed. */
typealias EraseFailureReason = GenEraseError

/** A generative erase that the service answered with an error status. */
class GenEraseException(@JvmField val reason: GenEraseError) : Exception("Generative erase failed: $reason")

/** Why an erase failed, from what its request threw. */
fun failureReasonOf(e: Exception): GenEraseError = when (e) {
    is GenEraseException -> e.reason
    is TimeoutCancellationException -> GenEraseError.SERVICE_UNAVAILABLE
    is HttpException -> when (e.code()) {
        413 -> GenEraseError.REQUEST_TOO_LARGE
        429 -> GenEraseError.TOO_MANY_ATTEMPTS
        503 -> GenEraseError.SERVICE_UNAVAILABLE
        else -> GenEraseError.UNKNOWN
    }
    else -> GenEraseError.UNKNOWN
}

/** The engine's generative erase request for a mask, the crop left as it is. */
suspend fun NativeLibProvider.createGenEraseRequest(mask: jEraseMask): jGenEraseRequest = formGenEraseRequest(mask, null)

/** The job a cancellation names. */
typealias so4 = kotlinx.coroutines.Job

/** The context in which a result is applied: not cancelled with the erase that asked for it. */
object m96 {
    @JvmField
    val a: NonCancellable = NonCancellable
}

/**
 * The generative erase service (binding 77): its API, its download client, the user's token and
 * the context. A request is sent with the image and mask the engine formed; the service answers
 * with a result event whose status says whether it succeeded and whose data holds the generated
 * image, which is kept in the cache for the engine to apply.
 */
class ImageEventStream(
    @JvmField val service: ServiceConfig,
    @JvmField val http: HttpClientHolder,
    @JvmField val tokens: JsonCodec,
    @JvmField val context: Context,
) {
    /** The path of the generated image for [request]; a refused request throws [GenEraseException]. */
    suspend fun awaitResult(request: jGenEraseRequest): String {
        if (!request.valid) {
            throw GenEraseException(GenEraseError.TRY_SMALLER_AREA)
        }
        val event = service.erase(GenEraseRequestModel(Random.nextInt(0, Int.MAX_VALUE), request.data, request.mask))
        val status = event.status ?: GenEraseError.UNKNOWN
        if (status != GenEraseError.ERASE_STATUS_OK) {
            throw GenEraseException(status)
        }
        val image = event.data?.firstOrNull() ?: throw GenEraseException(GenEraseError.UNKNOWN)
        return withContext(Dispatchers.IO) {
            val file = File(context.cacheDir, "gen_erase_${System.currentTimeMillis()}.jpg")
            file.writeBytes(Base64.decode(image, Base64.DEFAULT))
            file.path
        }
    }
}

/** The download client of the generative erase service. */
class HttpClientHolder(@JvmField val client: OkHttpClient)

/** The generative erase service's API, as the producer service's Retrofit creates it (binding 78). */
interface ServiceConfig {
    @POST("erase")
    suspend fun erase(@Body request: GenEraseRequestModel): GenEraseResultEventModel
}

/** The erase tool reaches its controller under this name. */
typealias EraseServiceImpl = EraseController
