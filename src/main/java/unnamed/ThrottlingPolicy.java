/*
 * Three constants naming how throttling is treated; the enum holds no behavior of its own.
 */
package unnamed;

public enum ThrottlingPolicy {

    IGNORE,
    RESPECT_PERFORMANCE,
    RESPECT_ALL
}
