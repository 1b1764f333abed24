/*
 * Compose content lambda that replays one AppUtils.ButtonRow call with the eight values captured
 * at construction. It passes along the composer it is invoked with and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
   public final boolean enabled;
   public final boolean visible;
   public final float elevation;
   public final androidx.compose.foundation.text.selection.OffsetProvider state;
   public final androidx.compose.ui.text.style.ResolvedTextDirection shape;
   public final int changed;
   public final Modifier modifier;
   public final long color;

   /**
    * Holds the arguments so every invoke repeats the same AppUtils.ButtonRow call with them.
    */
   public ComposableContentLambda(androidx.compose.foundation.text.selection.OffsetProvider state, boolean enabled, androidx.compose.ui.text.style.ResolvedTextDirection shape, boolean visible, long color, float elevation, Modifier modifier, int changed) {
      this.state = state;
      this.enabled = enabled;
      this.shape = shape;
      this.visible = visible;
      this.color = color;
      this.elevation = elevation;
      this.modifier = modifier;
      this.changed = changed;
   }

   public final Object invoke(Object composer, Object flags) {
      ((Integer)flags).intValue();
      // The stored changed mask is ORed with 1 before vo4.p0, so bit 0 is always set: changed 6
      // becomes 7, and changed 7 stays 7. The composer argument is cast, so invoking with anything
      // but a Composer throws ClassCastException.
      AppUtils.ButtonRow(this.state, this.enabled, this.shape, this.visible, this.color, this.elevation, this.modifier, (Composer)composer, vo4.p0(this.changed | 1));
      return Unit.INSTANCE;
   }
}
