package unnamed;

/**
 * Adds nothing to ScopedState; it only passes the owner through.
 */
public final class CoroutineAdapter extends ScopedState {

    public CoroutineAdapter(ScopeOwner owner) {
        super(owner);
    }
}
