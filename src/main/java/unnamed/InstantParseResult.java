package unnamed;

/**
 * The outcome of parsing an instant from text (as the stdlib's own, which is not public): the
 * instant, or for a failure (LibraryVersionInstant) the parse error thrown.
 */
public interface InstantParseResult {
    kotlin.time.Instant toInstant();
}
