/*
 * Abstract FeatureNode base; both constructors pass zero to ComposeRuntime's constructor.
 */
package unnamed;

public abstract class BaseFeatureNode extends ComposeRuntime implements FeatureNode {
    public BaseFeatureNode() {
        super(0);
    }

    public BaseFeatureNode(int flags) {
        super(0);
    }
}
