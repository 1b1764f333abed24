package unnamed;

public final class WrappedDelegate extends DelegateHolder implements DelegateProvider {
    public WrappedDelegate(DelegateTarget target) {
        super(target);
    }

    @Override
    public final DelegateTarget getDelegate() {
        return delegate;
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
