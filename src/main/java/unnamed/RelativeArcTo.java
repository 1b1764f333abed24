/*
 * Immutable value holding seven arc parameters (two radii, theta, two flags and two offsets); it
 * passes 3 to the qn6 constructor. Equality, hash and text form all cover the seven fields in
 * declaration order, so instances that are equal also hash alike.
 */
package unnamed;

public final class RelativeArcTo extends qn6 {
   public final float horizontalEllipseRadius;
   public final float verticalEllipseRadius;
   public final float theta;
   public final boolean isMoreThanHalf;
   public final boolean isPositiveArc;
   public final float arcStartDx;
   public final float arcStartDy;

   public RelativeArcTo(float horizontalEllipseRadius, float verticalEllipseRadius, float theta, boolean isMoreThanHalf, boolean isPositiveArc, float arcStartDx, float arcStartDy) {
      super(3);
      this.horizontalEllipseRadius = horizontalEllipseRadius;
      this.verticalEllipseRadius = verticalEllipseRadius;
      this.theta = theta;
      this.isMoreThanHalf = isMoreThanHalf;
      this.isPositiveArc = isPositiveArc;
      this.arcStartDx = arcStartDx;
      this.arcStartDy = arcStartDy;
   }

   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RelativeArcTo)) {
         return false;
      } else {
         RelativeArcTo arc = (RelativeArcTo)other;
         // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f,
         // matching Float.equals.
         if (Float.compare(this.horizontalEllipseRadius, arc.horizontalEllipseRadius) != 0) {
            return false;
         } else if (Float.compare(this.verticalEllipseRadius, arc.verticalEllipseRadius) != 0) {
            return false;
         } else if (Float.compare(this.theta, arc.theta) != 0) {
            return false;
         } else if (this.isMoreThanHalf != arc.isMoreThanHalf) {
            return false;
         } else if (this.isPositiveArc != arc.isPositiveArc) {
            return false;
         } else if (Float.compare(this.arcStartDx, arc.arcStartDx) != 0) {
            return false;
         } else {
            return Float.compare(this.arcStartDy, arc.arcStartDy) == 0;
         }
      }
   }

   public final int hashCode() {
      // The hash starts from horizontalEllipseRadius times 31 and folds in the remaining fields
      // through ic1.d and k79.s, each step given 31, in the order equals checks them. arcStartDy
      // is added last without a multiplier.
      return Float.hashCode(this.arcStartDy) + ic1.d(this.arcStartDx, k79.s(k79.s(ic1.d(this.theta, ic1.d(this.verticalEllipseRadius, Float.hashCode(this.horizontalEllipseRadius) * 31, 31), 31), 31, this.isMoreThanHalf), 31, this.isPositiveArc), 31);
   }

   public final String toString() {
      // The text lists each field as name=value, in declaration order, between "RelativeArcTo("
      // and ")".
      StringBuilder builder = ic1.p("RelativeArcTo(horizontalEllipseRadius=", this.horizontalEllipseRadius, ", verticalEllipseRadius=", this.verticalEllipseRadius, ", theta=");
      builder.append(this.theta);
      builder.append(", isMoreThanHalf=");
      builder.append(this.isMoreThanHalf);
      builder.append(", isPositiveArc=");
      builder.append(this.isPositiveArc);
      builder.append(", arcStartDx=");
      builder.append(this.arcStartDx);
      builder.append(", arcStartDy=");
      return oa6.r(builder, this.arcStartDy, ")");
   }
}
