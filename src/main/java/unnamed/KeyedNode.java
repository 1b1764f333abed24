package unnamed;

/**
 * A node that answers a default value for its key (SharedDefaultHolder gives the one shared value).
 */
public interface KeyedNode {
    Object getDefaultValue();
}
