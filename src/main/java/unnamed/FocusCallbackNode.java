/*
 * Modifier node that passes each semantics event to a callback unless it is suppressed; it always
 * reports itself active and shares one fixed traversal key.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class FocusCallbackNode extends Modifier.Node implements SemanticsEventNode, TraversalKeyNode {
    public Function1 callback;
    public boolean suppressed;

    @Override
    public final void onEvent(SemanticsPropertyReceiver receiver) {
        if (this.suppressed) {
            return;
        }
        // callback must be set before the first event that is not suppressed, or this call throws
        // a NullPointerException.
        this.callback.invoke(receiver);
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final Object getKey() {
        // Every instance returns the same constant, so all such nodes share one key.
        return XrDisplayMode.TRACED_RUNNER;
    }
}
