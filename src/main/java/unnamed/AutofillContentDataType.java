package unnamed;

public final class AutofillContentDataType {
   public final int androidAutofillType;

   public AutofillContentDataType(int androidAutofillType) {
      this.androidAutofillType = androidAutofillType;
   }

   @Override
   public final String toString() {
      int androidAutofillType = this.androidAutofillType;
      return Errors.concat(androidAutofillType, "AndroidContentDataType(androidAutofillType=", ")");
   }

   @Override
   public final int hashCode() {
      return Integer.hashCode(this.androidAutofillType);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AutofillContentDataType)) {
         return false;
      } else {
         AutofillContentDataType type = (AutofillContentDataType)other;
         return this.androidAutofillType == type.androidAutofillType;
      }
   }
}
