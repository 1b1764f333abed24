package unnamed

/** One registered health check; HealthMonitorTask kind 0 runs each. */
fun interface HealthCheck {
    fun check()
}
