/*
 * A final subclass of vo4 that adds no members of its own.
 */
package unnamed;

public final class CoordinatorBehavior extends vo4 {
}
