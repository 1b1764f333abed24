/*
 * Subclass of SourceWrapper that adds nothing and passes its WrappedSource to the superclass
 * constructor.
 */
package unnamed;

public final class ForwardingPathNode extends SourceWrapper {
    public ForwardingPathNode(WrappedSource source) {
        super(source);
    }
}
