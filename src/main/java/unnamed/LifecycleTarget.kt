package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * A service that follows a lifecycle through LifecycleForwarder: its helpers are resumed and
 * paused with it, a refresh job runs in [scope] while it is resumed, and it is released on destroy.
 */
abstract class LifecycleTarget(@JvmField val scope: CoroutineScope) {
    @JvmField
    val helpers = ArrayList<PausableHelper>()

    /** The refresh job started on the last resume, cleared on pause. */
    @JvmField
    var refreshJob: Job? = null

    abstract fun release()
}
