package unnamed;

public final class ServiceTimeoutTask extends ScheduledTask {

    public final int kind;
    public final ServiceClient client;

    public ServiceTimeoutTask(ServiceClient client, MeasurementHost host, int kind) {
        super(host);
        this.kind = kind;
        this.client = client;
    }

    @Override
    public final void checkTimeout() {
        int kind = this.kind;
        ServiceClient client = this.client;
        switch (kind) {
            case 0 -> {
                client.ensureReady();
                if (client.isConnected()) {
                    EventLogger logger = ((MeasurementHost) client.host).logger;
                    MeasurementHost.checkInitialized(logger);
                    logger.debugLog.log(
                            "Inactivity, disconnecting from the service");
                    client.disconnect();
                }
            }
            default -> {
                EventLogger logger = ((MeasurementHost) client.host).logger;
                MeasurementHost.checkInitialized(logger);
                logger.warnLog.log(
                        "Tasks have been queued for a long time");
            }
        }
    }
}
