/*
 * Supplier that creates one HeldValue inside a ValueBox at construction and returns the box's
 * value, cast to HeldValue, on every get.
 */
package unnamed;

public final class HeldValueSupplier implements ValueSupplier {
   public static final HeldValueSupplier INSTANCE = new HeldValueSupplier();
   public final ValueBox provider;

   public HeldValueSupplier() {
      HeldValue value = new HeldValue();
      this.provider = new ValueBox(value);
   }

   @Override
   public final Object get() {
      return (HeldValue) this.provider.value;
   }
}
