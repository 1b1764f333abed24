/*
 * Abstract Transformer base that keeps the NodeHost it was built for.
 */
package unnamed;

public abstract class LayoutModifierWrapper implements Transformer {
    public final NodeHost node;

    public LayoutModifierWrapper(NodeHost node) {
        this.node = node;
    }
}
