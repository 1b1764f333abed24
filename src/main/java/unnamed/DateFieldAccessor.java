/*
 * Joins two temporal sources into one TemporalAccessor. Date-based fields are read from
 * dateFieldSource when it is present. Every other field, or every field when that source is null,
 * comes from fallbackAccessor. isSupported, range and getLong all apply the same split, so a
 * field's support, range and value always come from one source.
 */
package unnamed;

import java.time.ZoneId;
import java.time.chrono.ChronoLocalDate;
import java.time.chrono.Chronology;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalField;
import java.time.temporal.TemporalQueries;
import java.time.temporal.TemporalQuery;
import java.time.temporal.ValueRange;

public final class DateFieldAccessor implements TemporalAccessor {
    public final ChronoLocalDate dateFieldSource;
    public final TemporalAccessor fallbackAccessor;
    public final ZoneId zoneId;
    public final Chronology chronology;

    public DateFieldAccessor(ChronoLocalDate source, TemporalAccessor fallback, ZoneId zone, Chronology calendar) {
        this.dateFieldSource = source;
        this.fallbackAccessor = fallback;
        this.zoneId = zone;
        this.chronology = calendar;
    }

    @Override
    public final boolean isSupported(TemporalField field) {
        ChronoLocalDate rawFields = this.dateFieldSource;
        if (rawFields == null || !field.isDateBased()) {
            return this.fallbackAccessor.isSupported(field);
        }
        return rawFields.isSupported(field);
    }

    @Override
    public final ValueRange range(TemporalField field) {
        ChronoLocalDate textConstraints = this.dateFieldSource;
        return (textConstraints == null || !field.isDateBased()) ? this.fallbackAccessor.range(field) : textConstraints.range(field);
    }

    @Override
    public final long getLong(TemporalField field) {
        ChronoLocalDate rawFields = this.dateFieldSource;
        return (rawFields == null || !field.isDateBased()) ? this.fallbackAccessor.getLong(field) : ((ChronoLocalDate) rawFields).getLong(field);
    }

    @Override
    public final Object query(TemporalQuery query) {
        // Zone and chronology come from the constructor arguments, not from either source, while
        // precision is taken from the fallback.
        if (query == TemporalQueries.zoneId()) {
            return this.zoneId;
        }
        if (query == TemporalQueries.chronology()) {
            return this.chronology;
        }
        if (query == TemporalQueries.precision()) {
            return this.fallbackAccessor.query(query);
        }
        // Any other query runs against this object, so it reads fields through the split above.
        return query.queryFrom(this);
    }
}
