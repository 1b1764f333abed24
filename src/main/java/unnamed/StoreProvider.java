package unnamed;

public final class StoreProvider implements ValueSupplier {
    public static final StoreProvider INSTANCE = new StoreProvider();
    public final ValueHolder holder;
    
    public StoreProvider() {
        LocalStore value = new LocalStore();
        this.holder = new ValueHolder(value);
    }
    
    @Override // unnamed.ValueSupplier
    public final Object get() {
        return (LocalStore) this.holder.value;
    }
}
