package unnamed;

public final class ScopedStateWrapper extends ScopedState {

    public ScopedStateWrapper(ScopedStateHost state) {
        super(state);
    }

}
