/*
 * Modifier node that takes part in semantics but adds nothing, since applySemantics leaves the
 * receiver untouched.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
public final class ViewCallbackAdapter extends Modifier.Node implements androidx.compose.ui.node.SemanticsModifierNode {
   public final void applySemantics(SemanticsPropertyReceiver receiver) {
   }
}
