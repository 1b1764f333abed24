/*
 * One Parcelable creator for five types, picked by kind. Kind 0 reads an hn8 through
 * readFromParcel, while kinds 1 to 3 and any other value build an sk0, yl1, xj7 or ff9 from the
 * parcel. newArray makes an array of the matching type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.ClassLoaderCreator {
   public final int kind;

   public ParcelCreator(int kind) {
      this.kind = kind;
   }

   public static hn8 readFromParcel(Parcel parcel, ClassLoader loader) {
      // A null loader falls back to this class's loader, so readValue can still resolve classes
      // when the one-argument createFromParcel is used.
      if (loader == null) {
         loader = ParcelCreator.class.getClassLoader();
      }

      int count = parcel.readInt();
      // A count of 0 gives an empty hn8 without creating a builder; a count of 3 reads exactly
      // three values, in order.
      if (count == 0) {
         return new hn8();
      } else {
         js6 values = cl8.c.h();

         for(int index = 0; index < count; ++index) {
            values.add(parcel.readValue(loader));
         }

         return new hn8(values.f());
      }
   }

   public final Object[] newArray(int size) {
      switch (this.kind) {
         case 0:
            return new hn8[size];
         case 1:
            return new sk0[size];
         case 2:
            return new yl1[size];
         case 3:
            return new xj7[size];
         default:
            return new ff9[size];
      }
   }

   public final Object createFromParcel(Parcel parcel) {
      switch (this.kind) {
         case 0:
            // Without a loader, null is passed on: readFromParcel replaces it, while the other
            // constructors receive null as it is.
            return readFromParcel(parcel, (ClassLoader)null);
         case 1:
            return new sk0(parcel, (ClassLoader)null);
         case 2:
            return new yl1(parcel, (ClassLoader)null);
         case 3:
            return new xj7(parcel, (ClassLoader)null);
         default:
            return new ff9(parcel, (ClassLoader)null);
      }
   }

   public final Object createFromParcel(Parcel parcel, ClassLoader loader) {
      switch (this.kind) {
         case 0:
            return readFromParcel(parcel, loader);
         case 1:
            return new sk0(parcel, loader);
         case 2:
            return new yl1(parcel, loader);
         case 3:
            return new xj7(parcel, loader);
         default:
            return new ff9(parcel, loader);
      }
   }
}
