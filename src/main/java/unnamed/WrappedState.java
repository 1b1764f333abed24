package unnamed;

/**
 * Adds nothing to ScopedState beyond passing the owner up.
 */
public final class WrappedState extends ScopedState {

    public WrappedState(ScopeOwner owner) {
        super(owner);
    }
}
