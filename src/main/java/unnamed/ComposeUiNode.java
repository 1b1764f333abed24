package unnamed;

/**
 * Compose UI's ComposeUiNode companion under the field names the screens read (they touch it only
 * to see that it is there), and the node factory, Constructor.
 */
public final class ComposeUiNode {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion Companion =
            androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion k = Companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = Companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion constructor = Companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = Companion;
    /** Creates the layout node of a Layout. */
    public static final NodeFactory Constructor = NodeFactory.INSTANCE;

    private ComposeUiNode() {
    }
}
