package unnamed;

public final class LazyInstanceSupplier implements ValueSupplier {
  public static final LazyInstanceSupplier INSTANCE = new LazyInstanceSupplier();

  public final LazyValue lazyValue = new LazyValue(new SuppliedInstance());

  @Override
  public final Object get() {
    return (SuppliedInstance)this.lazyValue.getValue();
  }
}
