package unnamed

/** WorkManager's backoff policies (linear or exponential), as the run-time helper names them. */
typealias tc0 = androidx.work.BackoffPolicy
