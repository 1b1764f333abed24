package unnamed;

/**
 * Base for transformers tied to one node; they take the node's context.
 */
public abstract class LayoutModifierWrapper extends Transformer {
    public final NodeHost node;

    public LayoutModifierWrapper(NodeHost node) {
        super(node.context);
        this.node = node;
    }
}
