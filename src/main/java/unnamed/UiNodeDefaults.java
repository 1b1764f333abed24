package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The companion of Compose's layout node (its constructor and node setters), as hand-built layouts read it. */
public final class UiNodeDefaults {
    public static final ComposeUiNode.Companion instance = ComposeUiNode.Companion;

    private UiNodeDefaults() {
    }
}
