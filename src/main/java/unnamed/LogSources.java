/*
 * Maps numeric log source ids to names in an unmodifiable map built once at class load; getLabel
 * returns a fixed label string.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;

public final class LogSources extends Dispatch {
    public static final Map sourceNames;
    public static LogSources instance;

    @Override
    public final String getLabel() {
        return "com.google.firebase.perf.LogSourceName";
    }

    static {
        // Keys are autoboxed Long values.
        AbstractMap map = new SourceNameMap();
        map.put(461L, "FIREPERF_AUTOPUSH");
        map.put(462L, "FIREPERF");
        map.put(675L, "FIREPERF_INTERNAL_LOW");
        map.put(676L, "FIREPERF_INTERNAL_HIGH");
        sourceNames = Collections.unmodifiableMap(map);
    }
}
