/*
 * Two-value enum for the left and right sides, where Left has ordinal 0.
 */
package unnamed;

public enum Side {
    Left,
    Right;

    Side() {
    }
}
