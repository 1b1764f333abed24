package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
public final class ViewCallbackAdapter extends Modifier.Node implements c38 {
   /**
    * Does nothing; any receiver passed in is ignored.
    */
   public final void T0(SemanticsPropertyReceiver receiver) {
   }
}
