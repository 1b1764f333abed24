package unnamed;


/**
 * The factory that creates the layout node each Layout emits (what Compose UI's
 * ComposeUiNode.Constructor does). Its companion fields are ComposeUiNode's companion.
 */
public final class NodeFactory implements NodeConstructor, ki4, ComposeNodeFactory, LayoutNodeFactory {
    public static final NodeFactory INSTANCE = new NodeFactory();
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion =
            androidx.compose.ui.node.ComposeUiNode.Companion;
    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = companion;

    private NodeFactory() {
    }

    @Override
    public Object invoke() {
        return androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor().invoke();
    }
}
