package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind is fixed by the constructor overload. Kinds 0 and 1 take the same types, so only the
 * argument order tells them apart.
 */
public final class SheetContentLambda implements Function2 {
   public final int kind;
   public final float size;
   public final long color;
   public final Object content;

   /**
    * Kind 0 forwards to o91.g. The flags argument is not stored.
    */
   public SheetContentLambda(Modifier content, float size, long color, int flags) {
      this.kind = 0;
      this.content = content;
      this.size = size;
      this.color = color;
   }

   /**
    * Kind 1 forwards to ix4.d with the same values as kind 0.
    */
   public SheetContentLambda(float size, long color, Modifier content, int flags) {
      this.kind = 1;
      this.size = size;
      this.color = color;
      this.content = content;
   }

   /**
    * Kind 2 wraps a composable function in a padded box that supplies color and a text style to
    * it.
    */
   public SheetContentLambda(float size, long color, Function2 content) {
      this.kind = 2;
      this.size = size;
      this.color = color;
      this.content = content;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      switch (this.kind) {
         case 0: {
            Modifier modifier = (Modifier) this.content;
            Composer composer = (Composer) p0;
            // The changed flags come from vo4.p0(1) rather than from p1.
            int flags = vo4.p0(1);
            o91.g(this.size, flags, this.color, composer, modifier);
            return Unit.INSTANCE;
         }
         case 1: {
            Modifier modifier = (Modifier) this.content;
            Composer composer = (Composer) p0;
            int flags = vo4.p0(1);
            ix4.d(this.size, flags, this.color, composer, modifier);
            return Unit.INSTANCE;
         }
         default: {
            Function2 function = (Function2) this.content;
            Composer composer = (Composer) p0;
            int changed = (Integer) p1;
            ComposerImpl composerImpl = ComposerImpl.of(composer);
            // Only kind 2 checks whether it may skip. Kinds 0 and 1 always forward.
            if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
               Modifier modifier = xx1.z(androidx.compose.foundation.layout.b.t(fw5.a, 40.0F, 24.0F, this.size, 8), dn9.a);
               oo5 measurePolicy = yl0.d(vj2.b, false);
               int keyHash = Long.hashCode(composerImpl.T);
               er6 locals = composerImpl.l();
               Modifier materialized = cna.B(composerImpl, modifier);
               // Emit the box layout node and apply its properties.
               composerImpl.i0();
               if (composerImpl.S) {
                  composerImpl.k(ComposeUiNode.Constructor);
               } else {
                  composerImpl.r0();
               }

               do4.Q(composerImpl, measurePolicy, do0.q);
               do4.Q(composerImpl, locals, do0.i);
               do4.Q(composerImpl, keyHash, do0.v);
               do4.M(composerImpl);
               do4.Q(composerImpl, materialized, do0.g);
               // Both values are provided to function: this.color through rj1.a and the text style
               // from qu9.a through qf9.a. Changing this array's size or order changes what
               // function sees.
               wd7[] values = new wd7[2];
               qg9 textStyle = qu9.a(fz6.d, composerImpl);
               values[0] = rj1.a.a(new a71(this.color));
               values[1] = qf9.a.a(textStyle);
               c6b.i(values, function, composerImpl, 8);
               composerImpl.q(true);
            } else {
               composerImpl.X();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
