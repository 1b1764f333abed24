package unnamed;

import android.os.Bundle;
import android.os.IBinder;

public abstract class IBinderSerializer implements ValueSerializer {
   public static final TypeDescriptor binderDescriptor = Logs.buildDescriptor("android.os.IBinder", new ElementDescriptor[0]);

   /**
    * Only a BundleDecoder can supply a binder, and any other decoder fails. A binder missing under
    * the key is reported and ends in an exception.
    */
   public static IBinder unwrapBinder(ValueDecoder decoder) {
      if (decoder instanceof BundleDecoder) {
         BundleDecoder bundleDecoder = (BundleDecoder)decoder;
         Bundle bundle = bundleDecoder.bundle;
         bundle.getClass();
         String key = bundleDecoder.key;
         key.getClass();
         IBinder binder = bundle.getBinder(key);
         if (binder == null) {
            Checks.reportMissing(key);
            throw null;
         }

         return binder;
      }

      Errors2.fail(ErrorMessages.unexpectedDecoder(binderDescriptor.serialName, decoder));
      return null;
   }
}
