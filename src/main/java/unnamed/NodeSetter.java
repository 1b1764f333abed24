package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Sets one property of the layout node a Layout emits: the node setters of Compose UI's
 * ComposeUiNode (measure policy, composition locals, composite key hash, modifier), which the
 * composer applies to the node through Updaters.
 */
public final class NodeSetter implements bc1, Setter {
    public static final NodeSetter MEASURE_POLICY = new NodeSetter(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final NodeSetter LOCALS = new NodeSetter(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final NodeSetter KEY_HASH = new NodeSetter(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final NodeSetter MODIFIER = new NodeSetter(ComposeUiNode.Companion.getSetModifier());

    private final Function2 set;

    private NodeSetter(Function2<ComposeUiNode, ?, Unit> set) {
        this.set = set;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Unit invoke(Object node, Object value) {
        set.invoke(node, value);
        return Unit.INSTANCE;
    }
}
