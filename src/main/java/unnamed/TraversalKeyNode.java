package unnamed;

/** A node found again along its chain by the key it answers. */
public interface TraversalKeyNode {
    Object getKey();
}
