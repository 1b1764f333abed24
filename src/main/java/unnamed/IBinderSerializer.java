package unnamed;

import android.os.Bundle;
import android.os.IBinder;

import androidx.savedstate.serialization.SavedStateDecoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public abstract class IBinderSerializer implements KSerializer {
   public static final SerialDescriptor binderDescriptor = Logs.buildDescriptor("android.os.IBinder", new SerialDescriptor[0]);

   /**
    * Only a SavedStateDecoder can supply a binder, and any other decoder fails. A binder missing under
    * the key is reported and ends in an exception.
    */
   public static IBinder unwrapBinder(Decoder decoder) {
      if (decoder instanceof SavedStateDecoder) {
         SavedStateDecoder bundleDecoder = (SavedStateDecoder)decoder;
         Bundle bundle = bundleDecoder.getSavedState$savedstate();
         bundle.getClass();
         String key = bundleDecoder.getKey$savedstate();
         key.getClass();
         IBinder binder = bundle.getBinder(key);
         if (binder == null) {
            Checks.reportMissing(key);
            throw null;
         }

         return binder;
      }

      Errors2.fail(ErrorMessages.unexpectedDecoder(binderDescriptor.getSerialName(), decoder));
      return null;
   }
}
