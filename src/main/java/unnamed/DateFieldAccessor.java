package unnamed;

/**
 * Merges two temporal sources. Date-based fields come from dateFieldSource when it is non-null,
 * all others from fallbackAccessor. Zone and chronology come from stored values.
 */
public final class DateFieldAccessor extends ComposeRuntime {
    public final DateValue dateFieldSource;
    public final TemporalValue fallbackAccessor;
    public final ZoneValue zoneId;
    public final CalendarSystem chronology;

    public DateFieldAccessor(LocalDateValue source, TemporalValue fallback, ZoneValue zone, CalendarSystem calendar) {
        super(0);
        this.dateFieldSource = source;
        this.fallbackAccessor = fallback;
        this.zoneId = zone;
        this.chronology = calendar;
    }

    @Override
    public final boolean isSupported(DateTimeField field) {
        DateValue rawFields = this.dateFieldSource;
        // If dateFieldSource is null, every field is answered by the fallback.
        if (rawFields == null || !field.isDateBased()) {
            return this.fallbackAccessor.isSupported(field);
        }
        return rawFields.isSupported(field);
    }

    @Override
    public final FieldRange range(DateTimeField field) {
        ComposeRuntime textConstraints = this.dateFieldSource;
        return (textConstraints == null || !field.isDateBased()) ? this.fallbackAccessor.range(field) : textConstraints.range(field);
    }

    @Override
    public final long getLong(DateTimeField field) {
        DateValue rawFields = this.dateFieldSource;
        return (rawFields == null || !field.isDateBased()) ? this.fallbackAccessor.getLong(field) : ((LocalDateValue) rawFields).getLong(field);
    }

    @Override
    public final Object query(DateTimeQuery query) {
        if (query == BoxContent.zoneIdQuery) {
            return this.zoneId;
        }
        if (query == BoxContent.chronologyQuery) {
            return this.chronology;
        }
        // A delegated query goes straight to the fallback instead of to this merged view.
        if (query == BoxContent.delegatedQuery) {
            return this.fallbackAccessor.query(query);
        }
        // Any other query runs against this accessor, so it sees the merged fields.
        return query.queryFrom(this);
    }
}
