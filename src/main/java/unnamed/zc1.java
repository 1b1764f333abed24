package unnamed;

/** Compose UI's ComposeUiNode companion under its short name. */
public final class zc1 {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion k =
            androidx.compose.ui.node.ComposeUiNode.Companion;

    private zc1() {
    }
}
