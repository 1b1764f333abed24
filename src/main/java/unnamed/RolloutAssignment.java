/*
 * Value object that pairs a rollout variant with a parameter key, its value and a template
 * version. It compares field by field, hashes the same fields and builds a readable string.
 */
package unnamed;

public final class RolloutAssignment extends AssignmentBase {
   public final VariantKey rolloutVariant;
   public final String parameterKey;
   public final String parameterValue;
   public final long templateVersion;

   public RolloutAssignment(VariantSource rolloutVariant, String parameterKey, String parameterValue, long templateVersion) {
      this.rolloutVariant = rolloutVariant;
      this.parameterKey = parameterKey;
      this.parameterValue = parameterValue;
      this.templateVersion = templateVersion;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof RolloutAssignment)) {
         return false;
      } else {
         RolloutAssignment that = (RolloutAssignment) other;
         VariantKey otherVariant = that.rolloutVariant;
         if (!this.rolloutVariant.equals(otherVariant)) {
            return false;
         } else if (!this.parameterKey.equals(that.parameterKey)) {
            return false;
         } else {
            String value = this.parameterValue;
            String otherValue = that.parameterValue;
            if (!value.equals(otherValue)) {
               return false;
            } else {
               return this.templateVersion == that.templateVersion;
            }
         }
      }
   }

   @Override
   public final int hashCode() {
      int variantHash = this.rolloutVariant.hashCode();
      int keyHash = this.parameterKey.hashCode();
      int valueHash = this.parameterValue.hashCode();
      long version = this.templateVersion;
      return (((variantHash ^ 1000003) * 1000003 ^ keyHash) * 1000003 ^ valueHash) * 1000003 ^ (int)(version >>> 32 ^ version);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RolloutAssignment{rolloutVariant=");
      builder.append(this.rolloutVariant);
      builder.append(", parameterKey=");
      builder.append(this.parameterKey);
      builder.append(", parameterValue=");
      builder.append(this.parameterValue);
      builder.append(", templateVersion=");
      return BuilderUtils.finish(builder, this.templateVersion, "}");
   }
}
