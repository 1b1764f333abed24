/*
 * Contract for appending a RangeWrapper's text to a StringBuilder, returning a boolean.
 */
package unnamed;

public interface RangeAppender {
    boolean append(RangeWrapper rangeWrapper, StringBuilder sb);
}
