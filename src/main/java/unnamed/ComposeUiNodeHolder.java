package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** Compose's layout-node companion (the node factory and setters), as the lowered layouts reach it. */
public final class ComposeUiNodeHolder {
    public static final ComposeUiNode.Companion companion = ComposeUiNode.Companion;

    private ComposeUiNodeHolder() {
    }
}
