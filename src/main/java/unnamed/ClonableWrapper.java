/*
 * Wraps a SourceModel for SourceWrapper, returns the inherited source field through
 * SourceProvider, and makes clone return the inherited copy() result.
 */
package unnamed;

public final class ClonableWrapper extends SourceWrapper implements SourceProvider {
    @Override
    public final SourceModel getSource() {
        return source;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public ClonableWrapper(SourceModel cloneableWrapper) {
        super(cloneableWrapper);
    }
}
