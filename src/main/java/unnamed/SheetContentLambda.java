/*
 * Compose lambda of two arguments, a composer and changed flags, whose behaviour is chosen by
 * kind, and the kind is fixed by the constructor that ran. Kinds 0 and 1 pass the stored size,
 * color and Modifier to o91.g or ix4.d. Kind 2 emits a box around the stored content function and
 * gives that function two provided values built from the color and a text style. Kind 3 calls
 * BottomSheets.modalSheet again with every captured argument. Each constructor leaves the fields
 * of the other kinds at zero, false or null.
 */
package unnamed;

import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.graphics.Shape;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidedValue;

public final class SheetContentLambda implements Function2 {
   /**
    * Only the constructors set this, to 0, 1, 2 or 3; invoke sends any value other than 0, 1 and 3
    * down the kind 2 path.
    */
   public final int kind;
   public final float size;
   public final long color;
   /**
    * Holds a Modifier for kinds 0 and 1 and a Function2 for kind 2, and invoke casts it to the
    * type of its kind.
    */
   public final Object content;

   // Kind 3: the restart block of the modal sheet.
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final boolean dragEnabled;
    public final SheetSettings cache;
    public final Modifier modifier;
    public final Function2 scrimContent;
    public final boolean skipPartiallyExpanded;
    public final Function0 onDismiss;
    public final float tonalOffset;
    public final Function2 sheetContent;
    public final Shape shape;
    public final SheetState state;


   /**
    * Takes the same parameter types as the next constructor in another order; this order selects
    * kind 0, so invoke calls o91.g. The flags argument is not stored.
    */
   public SheetContentLambda(Modifier content, float size, long color, int flags) {
      this.kind = 0;
      this.content = content;
      this.size = size;
      this.color = color;
      this.containerColor = 0L; this.contentColor = 0L; this.elevation = 0.0F; this.dragEnabled = false; this.cache = null; this.modifier = null; this.scrimContent = null; this.skipPartiallyExpanded = false; this.onDismiss = null; this.tonalOffset = 0.0F; this.sheetContent = null; this.shape = null; this.state = null;
   }

   /**
    * Size first selects kind 1, which makes invoke call ix4.d with the same three stored values.
    */
   public SheetContentLambda(float size, long color, Modifier content, int flags) {
      this.kind = 1;
      this.size = size;
      this.color = color;
      this.content = content;
      this.containerColor = 0L; this.contentColor = 0L; this.elevation = 0.0F; this.dragEnabled = false; this.cache = null; this.modifier = null; this.scrimContent = null; this.skipPartiallyExpanded = false; this.onDismiss = null; this.tonalOffset = 0.0F; this.sheetContent = null; this.shape = null; this.state = null;
   }

   /**
    * For kind 2, content is the function that runs inside the box emitted by invoke, so it has to
    * be a Function2.
    */
   public SheetContentLambda(float size, long color, Function2 content) {
      this.kind = 2;
      this.size = size;
      this.color = color;
      this.content = content;
      this.containerColor = 0L; this.contentColor = 0L; this.elevation = 0.0F; this.dragEnabled = false; this.cache = null; this.modifier = null; this.scrimContent = null; this.skipPartiallyExpanded = false; this.onDismiss = null; this.tonalOffset = 0.0F; this.sheetContent = null; this.shape = null; this.state = null;
   }

    /**
     * Kind 3: restart block for the modal sheet. It captures every argument so the sheet can be
     * recomposed alone with the same values.
     */
    public SheetContentLambda(
            Modifier modifier,
            SheetState sheetState,
            Function0 onDismiss,
            float elevation,
            boolean skipPartiallyExpanded,
            boolean dragEnabled,
            Function2 sheetContent,
            Function2 scrimContent,
            Shape shape,
            long containerColor,
            long contentColor,
            float tonalOffset,
            SheetSettings cache,
            int flags) {

        this.modifier = modifier;
        this.state = sheetState;
        this.onDismiss = onDismiss;
        this.elevation = elevation;
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.dragEnabled = dragEnabled;
        this.sheetContent = sheetContent;
        this.scrimContent = scrimContent;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.tonalOffset = tonalOffset;
        this.cache = cache;
        this.kind = 3;
        // Kind 3 does not read the shared size, color and content fields, so they are zeroed here.
        this.size = 0.0F;
        this.color = 0L;
        this.content = null;
    }

   @Override
   public final Object invoke(Object p0, Object p1) {
      switch (this.kind) {
         case 0: {
            Modifier modifier = (Modifier) this.content;
            Composer composer = (Composer) p0;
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
         case 3:
            return invokeModalSheet(p0, p1);
         // Reached for kind 2, the only kind a constructor sets that has no case of its own above.
         default: {
            Function2 function = (Function2) this.content;
            Composer composer = (Composer) p0;
            int changed = (Integer) p1;
            ComposerImpl composerImpl = ComposerImpl.of(composer);
            // The second argument is false only when the low two bits of changed equal 2: changed
            // 2 gives false, while 0, 1 and 3 give true.
            if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
               // The stored size is the fourth argument to b.t, after the fixed 40 and 24, and the
               // result then gets dn9.a through xx1.z.
               Modifier modifier = xx1.z(androidx.compose.foundation.layout.b.t(fw5.a, 40.0F, 24.0F, this.size, 8), dn9.a);
               oo5 measurePolicy = yl0.d(vj2.b, false);
               // Long.hashCode folds the 64-bit T into an int by XORing its upper and lower
               // halves.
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
               // Slot 0 wraps the stored color in an a71 and slot 1 carries the style from qu9.a.
               // c6b.i receives both along with the content function, so the content runs with
               // those values.
               ProvidedValue[] values = new ProvidedValue[2];
               TextStyle textStyle = qu9.a(fz6.d, composerImpl);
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

    /**
     * Takes the composer from obj. obj2 is unboxed but its value is not used, so the changed flags
     * passed on always come from ComposeFlags.updateChangedFlags(1) and never from the caller.
     */
    private Object invokeModalSheet(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        BottomSheets.modalSheet(
                this.modifier,
                this.state,
                this.onDismiss,
                this.elevation,
                this.skipPartiallyExpanded,
                this.dragEnabled,
                this.sheetContent,
                this.scrimContent,
                this.shape,
                this.containerColor,
                this.contentColor,
                this.tonalOffset,
                this.cache,
                (Composer) obj,
                ComposeFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
