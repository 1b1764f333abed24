package unnamed

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.SupervisorJob

/**
 * Static helpers of several libraries under one short name. f: the job of a long-lived scope, whose
 * children fail on their own without cancelling it or each other.
 */
object ro4 {
    @JvmStatic
    fun f(): CompletableJob = SupervisorJob()
}
