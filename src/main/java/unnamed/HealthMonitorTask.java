package unnamed;

import java.util.ArrayList;

public final class HealthMonitorTask implements Runnable {

    public final int kind;
    public final HealthMonitorRegistry owner;

    /**
     * Runs every registered health check.
     */
    public HealthMonitorTask(final HealthMonitorRegistry owner, final Marker marker) {
        this.kind = 0;
        this.owner = owner;
    }

    /**
     * Notifies the registered health monitors of a DB error.
     *
     * @param owner holder of the health monitors
     */
    public HealthMonitorTask(final HealthMonitorRegistry owner) {
        this.kind = 1;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0 -> {
                for (final var task : (ArrayList<HealthCheck>) this.owner.checks) {
                    task.check();
                }
            }
            default -> {
                for (final var monitor : (ArrayList<DbHealthMonitor>) this.owner.monitors) {
                    LogHelper.verbose("HealthMonitor", "DB Error notified to healthMonitor");
                    monitor.dbErrorOccurred = true;
                }
            }
        }
    }
}
