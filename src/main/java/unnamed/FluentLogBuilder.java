/*
 * Chainable log builder: add caller context or cause, then log.
 */
package unnamed;

public interface FluentLogBuilder {
    FluentLogBuilder withCallerContext();

    FluentLogBuilder withCause(Throwable cause);

    void log(String message, Object[] args);
}
