package unnamed;

/**
 * A source of a set of ids, such as ValueSetHolder; SetHolder keeps one.
 */
public interface SetSource {
}
