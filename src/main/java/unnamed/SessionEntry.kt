package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel

/**
 * A running widget session as the session scheduler keeps it under its [name]
 * (SessionWorkScheduler.sessionWorkers; MultiStateSuspendLambda kind 8 looks it up for a worker):
 * the [events] sent to it, whether it is still [active], and the [job] it runs in. A newer entry
 * under the same name shuts it down: its events are closed, the flag cleared and the job cancelled.
 */
open class SessionEntry(@JvmField val name: String) {
    @JvmField
    val events: Channel<Any?> = Channel(Channel.UNLIMITED)

    @JvmField
    val active: AtomicBoolean = AtomicBoolean(true)

    @JvmField
    val job: Job = Job()
}
