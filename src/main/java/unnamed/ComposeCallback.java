/*
 * Restart callback that redraws one of two composables with the captured modifier, items and
 * enabled flag; the constructor overload used sets kind, and kind picks the target.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeCallback implements Function2 {
   public final int kind;
   public final Modifier modifier;
   public final List items;
   public final boolean enabled;

   /**
    * This overload fixes kind to 1, which invoke routes to GradientBar; the trailing int is not
    * stored.
    */
   public ComposeCallback(Modifier modifier, List items, boolean enabled, int unused) {
      this.kind = 1;
      this.modifier = modifier;
      this.items = items;
      this.enabled = enabled;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      int kind = this.kind;
      boolean enabled = this.enabled;
      List items = this.items;
      Modifier modifier = this.modifier;
      Composer composer = (Composer) o;
      ((Integer) o1).getClass();
      switch (kind) {
         case 0:
            CommonUtils2.ComparisonSection(ComposeChangedFlags.updateChangedFlags(1), composer, modifier, items, enabled);
            return Unit.INSTANCE;
         default:
            AppUtils3.GradientBar(ComposeChangedFlags.updateChangedFlags(7), composer, modifier, items, enabled);
            return Unit.INSTANCE;
      }
   }

   /**
    * The list-first overload fixes kind to 0, which routes to ComparisonSection with flags 1;
    * callers choose the target only by argument order.
    */
   public ComposeCallback(List items, boolean enabled, Modifier modifier, int unused) {
      this.kind = 0;
      this.items = items;
      this.enabled = enabled;
      this.modifier = modifier;
   }
}
