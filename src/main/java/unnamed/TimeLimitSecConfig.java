/*
 * A PerfConfigFlag whose s() returns the TimeLimitSec key string; INSTANCE is a settable static.
 */
package unnamed;

public final class TimeLimitSecConfig extends PerfConfigFlag {
    public static TimeLimitSecConfig INSTANCE;

    @Override
    public final String s() {
        return "com.google.firebase.perf.TimeLimitSec";
    }
}
