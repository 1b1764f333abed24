package unnamed;

import androidx.compose.runtime.ProvidedValue;

public final class LazyValueProvider implements ValueSupplier
{
   public static final LazyValueProvider INSTANCE;
   public final InstanceHolder provider;


   public LazyValueProvider()
   {
      ProvidedValue value = new ProvidedValue();
      this.provider = new InstanceHolder(value);
   }

   public final Object get()
   {
      return (ProvidedValue)this.provider.instance;
   }
   static
   {
      LazyValueProvider provider = new LazyValueProvider();
      INSTANCE = provider;
   }
}
