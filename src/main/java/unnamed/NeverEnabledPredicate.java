/*
 * Predicate whose isEnabled returns false for every caller.
 */
package unnamed;

public final class NeverEnabledPredicate implements EnabledPredicate {
    @Override
    public final boolean isEnabled() {
        return false;
    }
}
