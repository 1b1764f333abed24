/*
 * Sets up two tg7 loggers, labelled Trace and Network, that share the given source, one
 * NodeSetterKeys(23) instance and the dg1 returned by dg1.e(). Each instance draws two independent
 * random bucket ids and checks that both lie in [0, 1) before building the loggers and calling
 * n4a.a with the context.
 */
package unnamed;

import android.content.Context;

import java.util.Random;

public final class PerfSampler {
    public tg7 traceLogger;
    public tg7 networkLogger;
    public final double sampleBucketId;
    public final double fragmentSampleBucketId;
    public final dg1 configProvider;

    public PerfSampler(Context context, sg7 source) {
        NodeSetterKeys nodeSetterKeys = new NodeSetterKeys(23);
        double d = new Random().nextDouble();
        double d2 = new Random().nextDouble();
        dg1 config = dg1.e();
        this.traceLogger = null;
        this.networkLogger = null;
        // Random.nextDouble returns values in [0, 1), so the drawn values pass these checks; each
        // failing branch calls Errors.k and then throws.
        if (0.0d <= d && d < 1.0d) {
            if (0.0d <= d2 && d2 < 1.0d) {
                this.sampleBucketId = d;
                this.fragmentSampleBucketId = d2;
                this.configProvider = config;
                this.traceLogger = new tg7(source, nodeSetterKeys, this.configProvider, "Trace");
                this.networkLogger = new tg7(source, nodeSetterKeys, this.configProvider, "Network");
                n4a.a(context);
                return;
            }
            Errors.k("Fragment sampling bucket ID should be in range [0.0, 1.0).");
            throw null;
        }
        Errors.k("Sampling bucket ID should be in range [0.0, 1.0).");
        throw null;
    }

    /**
     * True only when entries is non-empty, the first element's v() is positive and its u() equals
     * 2; an empty collection gives false.
     */
    public static boolean isFirstEntryFlagged(bh4 entries) {
        if (entries.size() > 0 && ((tq6) entries.get(0)).v() > 0) {
            return ((tq6) entries.get(0)).u() == 2;
        }
        return false;
    }
}
