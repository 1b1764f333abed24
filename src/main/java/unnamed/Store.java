package unnamed;

/**
 * A store that an AbstractStore creates.
 */
public interface Store {
}
