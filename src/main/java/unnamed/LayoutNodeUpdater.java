/*
 * Two-argument callback bound to a SubcomposeState, where kind chooses what it applies. Kind 0
 * attaches or reuses a LayoutNode's subcomposition state and syncs its reuse policy. Kind 1 stores
 * the parent composition context. Any other kind installs a SubcomposeMeasurePolicy that wraps the
 * given content block on the node.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LayoutNodeUpdater implements Function2 {
    public final int kind;
    public final SubcomposeState owner;

    public LayoutNodeUpdater(SubcomposeState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        SubcomposeState owner = this.owner;
        switch(kind) {
            case 0: {
                SlotReusePolicy policy = owner.reusePolicy;
                LayoutNode node = (LayoutNode) arg1;
                // The state is cached on the node's e0 field, so a node seen again keeps its
                // existing SubcompositionsState.
                SubcompositionsState state = node.e0;
                if(state == null) {
                    state = new SubcompositionsState(node, policy);
                    node.e0 = state;
                }

                owner.nodeState = state;
                owner.requireNodeState().prepare();
                SubcompositionsState current = owner.requireNodeState();
                // Only a changed policy triggers disposeOrReuse; an identical policy leaves
                // existing slots alone.
                if(current.reusePolicy != policy) {
                    current.reusePolicy = policy;
                    current.disposeOrReuse(false);
                    LayoutNode.v0(current.root, false, 7);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                // Reads the nodeState that kind 0 assigned to the owner, so kind 0 has to run
                // before this.
                FrameScheduler2 context = (FrameScheduler2) arg2;
                owner.requireNodeState().parentContext = context;
                return Unit.INSTANCE;
            }
            default: {
                LayoutNode node = (LayoutNode) arg1;
                Function2 block = (Function2) arg2;
                SubcompositionsState state = owner.requireNodeState();
                String key = state.lookaheadKey;
                node.C0(new SubcomposeMeasurePolicy(state, block, key));
                return Unit.INSTANCE;
            }
        }
    }
}
