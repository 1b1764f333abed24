package unnamed;

/**
 * The state a keyed node (SharedDefaultHolder) is built with.
 */
public interface NodeState {
}
