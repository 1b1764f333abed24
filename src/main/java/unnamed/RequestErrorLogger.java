package unnamed;

import com.google.firebase.perf.metrics.NetworkRequestMetricBuilder;
import com.google.firebase.perf.network.NetworkRequestMetricBuilderUtil;
import com.google.firebase.perf.util.Timer;

/** The failure path of an instrumented network stream. */
public final class RequestErrorLogger {
    private RequestErrorLogger() {
    }

    /**
     * The request ended in an I/O failure: [timed] takes the time the response ended, as far as
     * [timer] has run, and [failed] is marked as a client error and sent.
     */
    public static void logFailure(Timer timer, NetworkRequestMetricBuilder timed, NetworkRequestMetricBuilder failed) {
        timed.setTimeToResponseCompletedMicros(timer.getDurationMicros());
        NetworkRequestMetricBuilderUtil.logError(failed);
    }
}
