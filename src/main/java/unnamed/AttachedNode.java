package unnamed;

/**
 * A node that a {@link NodeUpdateListener} is told about once it is attached.
 */
public interface AttachedNode {
}
