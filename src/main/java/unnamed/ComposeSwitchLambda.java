/*
 * Compose lambda that routes one modifier, one pb1 content value and a changed mask to one of six
 * composable functions chosen by kind. It passes along the invoking composer and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSwitchLambda implements Function2 {
   public final pb1 content;
   public final Modifier modifier;
   public final int changed;
   public final int kind;

   public ComposeSwitchLambda(Modifier modifier, pb1 content, int changed, int kind) {
      super();
      this.kind = kind;
      this.modifier = modifier;
      this.content = content;
      this.changed = changed;
   }

   public final Object invoke(Object composerArg, Object flags) {
      int kind = this.kind;
      int changed = this.changed;
      pb1 content = this.content;
      Modifier modifier = this.modifier;
      Composer composer = (Composer)composerArg;
      ((Integer)flags).intValue();
      // Kinds 0 to 4 each select a fixed target; any other kind, including a negative one, falls
      // to gs4.d.
      switch (kind) {
         case 0:
            // Every branch sets bit 0 of changed before vo4.p0 (4 becomes 5, for example), so all
            // six targets get the same adjusted mask.
            ix3.k(modifier, content, composer, vo4.p0(changed | 1));
            return Unit.INSTANCE;
         case 1:
            ix3.l(modifier, content, composer, vo4.p0(changed | 1));
            return Unit.INSTANCE;
         case 2:
            g32.d(modifier, content, composer, vo4.p0(changed | 1));
            return Unit.INSTANCE;
         case 3:
            me4.e(modifier, content, composer, vo4.p0(changed | 1));
            return Unit.INSTANCE;
         case 4:
            gs4.e(modifier, content, composer, vo4.p0(changed | 1));
            return Unit.INSTANCE;
         default:
            gs4.d(modifier, content, composer, vo4.p0(changed | 1));
            return Unit.INSTANCE;
      }
   }
}
