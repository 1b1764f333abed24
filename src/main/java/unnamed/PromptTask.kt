package unnamed

import com.google.android.play.core.review.ReviewManagerFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.cancellation.CancellationException
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.tasks.await

/** The activity the rating prompt shows over: the app's main activity. */
typealias HostActivity = com.galrotra.luminar.MainActivity

/** How far the rating prompt goes: [Full] requests the store's review flow and launches it. */
enum class PromptMode {
    Full,
}

/**
 * The store's in-app review over [activity] (FlagUpdateCoroutine hands it to SuspendTask kind 1,
 * which cancels it with the activity's lifecycle): the review flow is requested and, when the
 * request succeeds, launched; a failed request shows nothing. A suspend lambda of (scope,
 * continuation), as the coroutine builders take it; [kind] 0 is the only body.
 */
class PromptTask(
    @JvmField val activity: HostActivity,
    @JvmField val mode: PromptMode,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (::run as suspend () -> Unit).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    private suspend fun run() {
        val manager = ReviewManagerFactory.create(activity)
        val info = try {
            manager.requestReviewFlow().await()
        } catch (cancelled: CancellationException) {
            throw cancelled
        } catch (failed: Exception) {
            return
        }
        manager.launchReviewFlow(activity, info).await()
    }
}
