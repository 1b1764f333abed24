/*
 * Lets a timeout clause take part in a select; the three-argument invoke ignores its parameter and
 * forwards to register.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object DelayedRegistration : (TimeoutClause, SelectState, Any?) -> Unit {
    override fun invoke(delayed: TimeoutClause, selectInstance: SelectState, param: Any?) {
        register(delayed, selectInstance)
    }

    fun register(delayed: TimeoutClause, selectInstance: SelectState) {
        val delayMillis = delayed.timeMillis
        // A zero or negative delay completes the select at once with Unit; otherwise a timeout is
        // scheduled and its handle stored on the select state.
        if (delayMillis <= 0L) {
            selectInstance.result = Unit
            return
        }
        val runnable = DispatchRunnable3(15, selectInstance, delayed)
        val coroutineContext: CoroutineContext = selectInstance.coroutineContext
        val handle = DelayUtils.delayOf(coroutineContext).scheduleTimeout(delayMillis, runnable, coroutineContext)
        selectInstance.handle = handle
    }
}
