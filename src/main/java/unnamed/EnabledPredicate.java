package unnamed;

/**
 * Says whether something is enabled.
 */
public interface EnabledPredicate {
    boolean isEnabled();
}
