package unnamed;

import androidx.compose.runtime.ProvidedValue;

public final class LazyValueProvider implements ValueSupplier
{
   public static final LazyValueProvider INSTANCE;
   public final InstanceHolder provider;


   public LazyValueProvider()
   {
      ProvidedInstance value = new ProvidedInstance();
      this.provider = new InstanceHolder(value);
   }

   public final Object get()
   {
      return (ProvidedInstance)this.provider.instance;
   }
   static
   {
      LazyValueProvider provider = new LazyValueProvider();
      INSTANCE = provider;
   }
}
