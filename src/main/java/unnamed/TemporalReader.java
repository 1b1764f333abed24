package unnamed;

import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;

/** java.time's temporal query that reads a time of day from its nano-of-day field (queryFrom is readNanoOfDay). */
public interface TemporalReader extends TemporalQuery<Object> {
    Object readNanoOfDay(TemporalAccessor temporal);

    @Override
    default Object queryFrom(TemporalAccessor temporal) {
        return readNanoOfDay(temporal);
    }
}
