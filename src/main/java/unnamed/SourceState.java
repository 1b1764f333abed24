package unnamed;

/**
 * Base of the states that hold an event source, such as SourceHolder.
 */
public abstract class SourceState {
}
