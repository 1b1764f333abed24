package unnamed

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The analytics reporter's follow-ups to a delivery, suspend lambdas of their scope chosen by kind:
 * - 5: the stats server refused [arg], entries sent without the queue (the remote config report):
 *   they are put in the event queue, so the next delivery sends them again;
 * - 6: the initial events went out: their flag is stored in the analytics flags file, read through
 *   the context [arg], so they are not sent again.
 */
class MultiSuspendLambda(
    @JvmField val reporter: AnalyticsReporter,
    @JvmField val arg: Any?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun run() {
        when (kind) {
            5 -> for (entry in arg as List<*>) {
                entry as AnalyticsEntry
                reporter.eventDao.insert(AnalyticsEventEntity(0, entry.toJson().toString(), entry.date.time))
            }
            6 -> AnalyticsReporter.markEventSent(reporter, reporter.initialEventsSent, arg as Context)
        }
    }
}
