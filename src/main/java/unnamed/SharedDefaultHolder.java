/*
 * Compose modifier node that keeps a NodeState and reports one static ValueSupplier2, shared by
 * every instance, as its default value.
 */
package unnamed;

import androidx.compose.ui.Modifier;
public final class SharedDefaultHolder extends Modifier.Node implements KeyedNode {
    public static final ValueSupplier2 DEFAULT_VALUE = new ValueSupplier2(1);
    public final NodeState state;

    public SharedDefaultHolder(NodeState state) {
        this.state = state;
    }

    @Override
    public final Object getDefaultValue() {
        return DEFAULT_VALUE;
    }
}
