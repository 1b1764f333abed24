/*
 * Compose lambda whose kind is fixed by the constructor that ran. Kind 0 unpacks the changed
 * flags. When U returns true, it calls ze1.a with the view, the store's l field and the content
 * between e0 and q; otherwise it calls X. Kind 1 passes the view, content and composer to the
 * store's a method with vo4.p0(1).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
   public final int kind;
   public final AndroidComposeView view;
   public final dd1 store;
   public final pb1 content;

   public ComposeContentLambda(AndroidComposeView view, dd1 store, pb1 content) {
      this.kind = 0;
      this.view = view;
      this.store = store;
      this.content = content;
   }

   /**
    * The flags argument is not kept; only the argument order tells this constructor apart, and it
    * selects kind 1.
    */
   public ComposeContentLambda(dd1 store, AndroidComposeView view, pb1 content, int flags) {
      this.kind = 1;
      this.store = store;
      this.view = view;
      this.content = content;
   }

   @Override
   public final Object invoke(Object p0, Object p1) {
      pb1 content = this.content;
      AndroidComposeView view = this.view;
      dd1 store = this.store;
      Composer composer = (Composer) p0;
      switch (this.kind) {
         case 0: {
            int changed = (Integer) p1;
            ComposerImpl composerImpl = ComposerImpl.of(composer);
            if (composerImpl.U(changed & 1, (changed & 3) != 2)) {
               composerImpl.e0(866651995);
               ze1.a(view, store.l, content, composerImpl, 0);
               composerImpl.q(false);
            } else {
               composerImpl.X();
            }

            return Unit.INSTANCE;
         }
         default:
            store.a(view, content, composer, vo4.p0(1));
            return Unit.INSTANCE;
      }
   }
}
