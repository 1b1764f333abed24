/*
 * Corner size of 0 for any shape size and density, printed by its name.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
public final class ZeroCornerSize implements fn1, ce4 {
   public final float a(long shapeSize, Density density) {
      return 0.0F;
   }

   public final String toString() {
      return "ZeroCornerSize";
   }
}
