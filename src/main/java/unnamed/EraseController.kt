package unnamed

import com.galrotra.luminar.mipl.NativeLibProvider
import com.galrotra.luminar.mipl.jEraseMask
import com.galrotra.luminar.mipl.jGenEraseRequest
import com.galrotra.luminar.mipl.jSize
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlin.time.Duration.Companion.milliseconds

class EraseController(
    private val libProvider: NativeLibProvider,
    private val httpClient: ImageEventStream
): EraseApi {

    @Volatile
    private var erasing: Boolean = false
    private var lastRequest: jGenEraseRequest? = null

    /**
     * All public operations except isErasing take this lock, so native image changes and the erasing/lastRequest
     * fields are changed by one caller at a time. Mutex is not reentrant, so runWithTimeout takes
     * no lock of its own.
     */
    private val mutex = Mutex()

    /** The engine the results are applied in. */
    val nativeLibProvider: NativeLibProvider
        get() = libProvider

    /** [requestErase] for a lowered frame that hands its own [continuation]. */
    fun erase(mask: EraseMask?, onTimeout: Function0<*>?, continuation: gl1): Any? =
        CoroutineBuilders.callSuspend(continuation) { requestErase(mask!!) { onTimeout?.invoke() } }

    override suspend fun requestErase(mask: EraseMask, onTimeout: () -> Unit) = mutex.withLock {
        var createdRequest: jGenEraseRequest? = null
        runWithTimeout(onTimeout) {
            libProvider.createGenEraseRequest(
                jEraseMask(jSize(mask.size.width, mask.size.height), mask.rawData)
            ).also { createdRequest = it }
        }.also { result ->
            if (result is GenEraseRequestResult) {
                // Only a request whose result was applied is kept, so a failed or timed-out
                // attempt does not replace the one retryErase reuses.
                lastRequest = createdRequest
            }
        }
    }

    override suspend fun isErasing(): Boolean {
        return erasing
    }

    override suspend fun undo(): Boolean {
        return mutex.withLock {
            libProvider.undoImageChange().also { success ->
                if (success) {
                    libProvider.sendUpdatePhotoEvent()
                }
            }
        }
    }

    override suspend fun redo(): Boolean {
        return mutex.withLock {
            libProvider.redoImageChange().also { success ->
                if (success) {
                    libProvider.sendUpdatePhotoEvent()
                }
            }
        }
    }

    // Runs the erase again with the last request that succeeded.
    override suspend fun retryErase(onTimeout: () -> Unit): GenEraseResult {
        return mutex.withLock {
            runWithTimeout(onTimeout) {
                lastRequest
            }
        }
    }

    /**
     * [reset] lowered, its frame ([FlowContinuation]: the mutex and the reset's outcome kept across
     * the event's suspension, as only reset keeps them besides undo and redo, which have names of
     * their own) handed in: [continuation] is the caller's, or the frame itself re-entering with
     * reset's result once it resumed.
     */
    fun f(continuation: Continuation3): Any? {
        if (continuation is FlowContinuation && continuation.label and Int.MIN_VALUE != 0) {
            ResultChecks.throwOnFailure(continuation.result)
            return continuation.result
        }
        return CoroutineBuilders.callSuspend(FlowContinuation(this, continuation)) { reset() }
    }

    override suspend fun reset(): Boolean {
        return mutex.withLock {
            // Cleared before the native reset, so a later retryErase gets a null request and fails
            // with UNKNOWN.
            lastRequest = null
            libProvider.resetImageChange().also { success ->
                if (success) {
                    libProvider.sendUpdatePhotoEvent()
                }
            }
        }
    }

    override suspend fun eraseArea(mask: EraseMask): GenEraseError {
        return mutex.withLock {
            erasing = true

            val jEraseMask = with(mask) {
                jEraseMask(
                    jSize(size.width, size.height),
                    rawData
                )
            }

            val eraseAreaError = libProvider.addEraseArea(
                jEraseMask,
                null
            )

            if (GenEraseError.findByStatus(eraseAreaError.value) == GenEraseError.ERASE_STATUS_OK) {
                libProvider.sendUpdatePhotoEvent()
            }

            erasing = false

            GenEraseError.findByStatus(eraseAreaError.value)
        }
    }

    // Builds the request, waits up to 90 seconds for its result and applies it.
    suspend fun runWithTimeout(
        onTimeout: () -> Unit,
        block: suspend () -> jGenEraseRequest?
    ): GenEraseResult {
        erasing = true
        return try {
            // A null request returns early; finally still clears erasing.
            val request = block() ?: return GenEraseFailure(EraseFailureReason.UNKNOWN)
            val result = withTimeout(90000L.milliseconds) {
                httpClient.awaitResult(request)
            }
            withContext(m96.a) {
                libProvider.applyGenEraseResult(result)
            }
            GenEraseRequestResult
        } catch (e: GenEraseException) {
            GenEraseFailure(e.reason)
        } catch (e: TimeoutCancellationException) {
            onTimeout()
            GenEraseFailure(failureReasonOf(e))
        } catch (e: CancellationException) {
            // Rethrown so the caller's cancellation is not turned into a failure result by the
            // Exception clause below.
            throw e
        } catch (e: Exception) {
            GenEraseFailure(failureReasonOf(e))
        } finally {
            erasing = false
        }
    }
}
