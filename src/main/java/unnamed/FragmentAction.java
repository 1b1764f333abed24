/*
 * Turns one of two actions on a TextLayoutHost into a no-argument function picked by kind. Kind 0
 * calls drawCanvas with the host's own canvas and paint state. Any other kind asks the parent host
 * to relayout.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentAction implements Function0 {
   public final int kind;
   public final TextLayoutHost fragment;

   public FragmentAction(TextLayoutHost fragment, int kind) {
      this.kind = kind;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke() {
      int kind = this.kind;
      TextLayoutHost host = this.fragment;
      switch(kind) {
      case 0:
         Canvas2 canvas = host.canvas;
         host.drawCanvas(canvas, host.paintState);
         return Unit.INSTANCE;
      default:
         TextLayoutHost parent = host.parentHost;
         // A host with no parent makes this kind a no-op.
         if (parent != null) {
            parent.relayout();
         }

         return Unit.INSTANCE;
      }
   }
}
