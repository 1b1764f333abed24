/*
 * Holds every argument of one EraseCanvas.Content call, so that the composer, which passes only
 * itself and an int, can rerun that call with identical inputs.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Restart callback that calls EraseCanvas.Content again with the arguments captured here.
 */
public final class ContentLambda implements Function2 {
   public final ShowOriginalViewModel viewModel;
   public final float scale;
   public final StyleMode styleMode;
   public final EraseMaskHolder maskHolder;
   public final boolean enabled;
   public final Function3 content;
   public final int changed;

   public ContentLambda(ShowOriginalViewModel viewModel, float scale, StyleMode styleMode, EraseMaskHolder maskHolder, boolean enabled, Function3 content, int changed) {
      this.viewModel = viewModel;
      this.scale = scale;
      this.styleMode = styleMode;
      this.maskHolder = maskHolder;
      this.enabled = enabled;
      this.content = content;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      Composer composer = (Composer) o;
      ((Integer) o1).intValue();
      // Bit 0 is set before updateChangedFlags; for example, a stored changed of 4 becomes 5, and
      // 5 stays 5.
      int updatedFlags = ComposeChangedFlags.updateChangedFlags(this.changed | 1);
      EraseCanvas.Content(this.viewModel, this.scale, this.styleMode, this.maskHolder, this.enabled, this.content, composer, updatedFlags);
      return Unit.INSTANCE;
   }
}
