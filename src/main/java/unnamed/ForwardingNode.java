/*
 * Node that hands state, context, finished status and detach to its owner, and passes keys, times
 * and indexes through unchanged. Attaching stores the scope, resets flags, then rebinds to the
 * owner through restart and propagateOwner. Subclasses must supply applyState, which each onEntry
 * call receives.
 */
package unnamed;

public abstract class ForwardingNode extends BaseNode {
    public final Owner owner;

    public ForwardingNode(Owner owner) {
        this.owner = owner;
    }

    public void restart() {
        propagateOwner();
    }

    @Override
    public final StateHolder getState() {
        return this.owner.getState();
    }

    @Override
    public final NodeContext getContext() {
        return this.owner.getContext();
    }

    @Override
    public final boolean isFinished() {
        return this.owner.isFinished();
    }

    /**
     * The scope and fresh flags are set before restart, so the reset with the owner sees the new
     * scope.
     */
    @Override
    public final void onAttach(Scope scope) {
        this.scope = scope;
        this.flags = StateFlows.of(null);
        restart();
    }

    @Override
    public void onDetach(NodeContext context) {
        this.owner.onDetach(context);
    }

    /**
     * Ignores obj and returns whatever transform gives, which by default is the key itself.
     */
    @Override
    public final NodeKey apply(Object obj, NodeKey key) {
        return transform(key);
    }

    @Override
    public final long mapLong(long time, Object obj) {
        return time;
    }

    @Override
    public final int mapInt(int index, Object obj) {
        return index;
    }

    @Override
    public final void onEntry(Object obj, Owner source, StateHolder stateHolder) {
        applyState(stateHolder);
    }

    /**
     * Hook for subclasses; the default is the identity.
     */
    public NodeKey transform(NodeKey key) {
        return key;
    }

    public final void propagateOwner() {
        reset(null, this.owner);
    }

    public abstract void applyState(StateHolder stateHolder);
}
