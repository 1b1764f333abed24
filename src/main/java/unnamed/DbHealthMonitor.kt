package unnamed

/** A health monitor that is told when the database failed (HealthMonitorTask kind 1). */
class DbHealthMonitor {
    @JvmField
    @Volatile
    var dbErrorOccurred: Boolean = false
}
