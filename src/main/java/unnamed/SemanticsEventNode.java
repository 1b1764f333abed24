package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

/**
 * A node that is handed the semantics receiver of its layout while it is active (FocusCallbackNode
 * forwards it to its callback).
 */
public interface SemanticsEventNode {
    void onEvent(SemanticsPropertyReceiver receiver);

    boolean isActive();
}
