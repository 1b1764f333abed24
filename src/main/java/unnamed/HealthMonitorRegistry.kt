package unnamed

/**
 * The health checks and DB health monitors that HealthMonitorTask runs and notifies (the task's
 * owner; the first commit names it BillingClient2, a different class).
 */
class HealthMonitorRegistry {
    @JvmField
    val checks = ArrayList<HealthCheck>()

    @JvmField
    val monitors = ArrayList<DbHealthMonitor>()
}
