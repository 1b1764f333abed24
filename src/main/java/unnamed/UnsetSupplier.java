package unnamed;

/** The supplier that stands for a value not set yet: it supplies null. kind tells apart the suppliers that share this class. */
public final class UnsetSupplier implements ValueSupplier {
    public final int kind;

    public UnsetSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return null;
    }
}
