package unnamed;

/**
 * The value part of a TimedSample.
 */
public interface SampleValue {
}
