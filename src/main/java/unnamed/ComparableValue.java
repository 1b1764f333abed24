package unnamed;

/**
 * A value that compares with others of its kind.
 */
public interface ComparableValue extends Comparable {
}
