/*
 * Asks the analytics service for one of five values, chosen by kind, and delivers the answer to a
 * listener. The overridden execute hook runs the request. The overridden onUnavailable hook
 * answers the listener with null instead, so a listener always gets some reply through one of the
 * two paths. The host supplies the service at execute time, not at construction.
 */
package unnamed;

import java.util.Objects;

public final class AnalyticsCallbackTask extends BaseTask {
    public final AnalyticsHost host;
    /**
     * 0 asks for the GMP app id, 1 for the cached app instance id, 2 for a generated event id, 3
     * for the current screen name, and any other value for the current screen class.
     */
    public final int kind;
    public final ResultListener listener;

    /**
     * Every branch does the same work: it stores the listener and rejects a null host with a
     * NullPointerException. Apart from kind, the value of i changes nothing.
     */
    public AnalyticsCallbackTask(AnalyticsHost host, ResultListener listener, int i) {
        super(host, true);
        this.kind = i;
        switch (i) {
            case 1:
                this.listener = listener;
                Objects.requireNonNull(host);
                this.host = host;
                return;
            case 2:
                this.listener = listener;
                Objects.requireNonNull(host);
                this.host = host;
                return;
            default:
                this.listener = listener;
                Objects.requireNonNull(host);
                this.host = host;
                return;
        }
    }

    @Override
    public final void execute() {
        switch (this.kind) {
            case 0:
                AnalyticsService analyticsService = this.host.service;
                // Each branch first hands the service to InterpolationUtil.requireInitialized and
                // only then asks it to answer through the listener.
                InterpolationUtil.requireInitialized(analyticsService);
                analyticsService.getGmpAppId(this.listener);
                return;
            case 1:
                AnalyticsService analyticsService2 = this.host.service;
                InterpolationUtil.requireInitialized(analyticsService2);
                analyticsService2.getCachedAppInstanceId(this.listener);
                return;
            case 2:
                AnalyticsService analyticsService3 = this.host.service;
                InterpolationUtil.requireInitialized(analyticsService3);
                analyticsService3.generateEventId(this.listener);
                return;
            case 3:
                AnalyticsService analyticsService4 = this.host.service;
                InterpolationUtil.requireInitialized(analyticsService4);
                analyticsService4.getCurrentScreenName(this.listener);
                return;
            // Covers kind 4 and any value outside 0 to 3.
            default:
                AnalyticsService analyticsService5 = this.host.service;
                InterpolationUtil.requireInitialized(analyticsService5);
                analyticsService5.getCurrentScreenClass(this.listener);
                return;
        }
    }

    @Override
    public final void onUnavailable() {
        // Every kind answers null, so listeners must accept a null result.
        switch (this.kind) {
            case 0:
                this.listener.onResult(null);
                return;
            case 1:
                this.listener.onResult(null);
                return;
            case 2:
                this.listener.onResult(null);
                return;
            case 3:
                this.listener.onResult(null);
                return;
            default:
                this.listener.onResult(null);
                return;
        }
    }

    /**
     * Stores the same fields as the other constructor, but without the null check on host.
     */
    public AnalyticsCallbackTask(AnalyticsHost host, ResultListener listener, int i, boolean z) {
        super(host, true);
        this.kind = i;
        this.listener = listener;
        this.host = host;
    }
}
