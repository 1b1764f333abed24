package unnamed;

public final class FunctionWrapper extends FunctionHolder implements WrappedFunctionProvider {
    @Override
    public final WrappedFunction getDelegate() {
        return this.function;
    }

    @Override
    public final Object clone() {
        return copy();
    }

    public FunctionWrapper(WrappedFunction function3) {
        super(function3);
    }
}
