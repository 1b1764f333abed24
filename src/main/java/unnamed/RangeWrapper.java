package unnamed;

/**
 * The range that a RangeAppender appends to a StringBuilder.
 */
public class RangeWrapper {
}
