/*
 * Holds three static locals, built at class load from default objects and suppliers.
 */
package unnamed;

public abstract class Defaults2 {
   public static final ConstantLocal defaultSpec = new ConstantLocal(SpecDefaults.INSTANCE);
   public static final ComputedLocal defaultEasing = new ComputedLocal(EasingDefaults.INSTANCE);
   public static final LazyLocal defaultTheme;

   static {
      LocalFactory.create(new DefaultSuppliers(27));
      DefaultSuppliers suppliers = new DefaultSuppliers(28);
      // defaultTheme is set in the static block, so it is ready before any caller can read it.
      defaultTheme = new LazyLocal(suppliers);
   }
}
